/*
 * Holds final references to a ConstraintLayout root and six views beneath it: a title, a divider,
 * a TabLayout, two SizeTextView16 texts and a ViewPager2. The constructor stores each argument as
 * given, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;

import androidx.viewbinding.ViewBinding;

public final class TabsPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView20 titleValue;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SizeTextView16 leftText;

  @NonNull
  public final SizeTextView16 rightText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * leftText and rightText share SizeTextView16, so swapping them at a call site compiles. divider
   * accepts any View.
   */
  public TabsPagerBinding(@NonNull ConstraintLayout rootView, @NonNull SizeTextView20 titleValue,
      @NonNull View divider, @NonNull TabLayout tabLayout, @NonNull SizeTextView16 leftText,
      @NonNull SizeTextView16 rightText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleValue = titleValue;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.leftText = leftText;
    this.rightText = rightText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
