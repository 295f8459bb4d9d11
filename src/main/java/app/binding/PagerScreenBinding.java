/*
 * Holds references to a screen's root ConstraintLayout, its RecyclerView, pager and custom
 * toolbar, plus the binding of an included ad block. With no inflate or bind here, whoever builds
 * it must supply every view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torvozo.bloodpressurepro.ui.custom.ToolBarView;

public final class PagerScreenBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * topBar is a nested binding, not a view, so the included layout's children are reached through
   * its own fields.
   */
  @NonNull
  public final IncludeAdBinding topBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolBarView toolBar;

  @NonNull
  public final ViewPager2 viewPager;

  public PagerScreenBinding(@NonNull ConstraintLayout rootView, @NonNull IncludeAdBinding topBar,
      @NonNull RecyclerView recyclerView, @NonNull ToolBarView toolBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
