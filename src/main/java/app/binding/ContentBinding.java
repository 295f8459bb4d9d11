/*
 * Keeps references to the views of one ConstraintLayout-rooted layout, so callers reach them
 * without searching. It does no lookup of its own. A caller builds it from views already found,
 * each field stays bound to the reference given, and getRoot returns the root for attaching.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView12;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;
import androidx.viewbinding.ViewBinding;

public final class ContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomBarContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout itemLeft;

  @NonNull
  public final LinearLayout itemRight;

  @NonNull
  public final SizeTextView14 lblTitle;

  @NonNull
  public final ConstraintLayout results;

  @NonNull
  public final LinearLayout row;

  /**
   * skeletonContainer and bottomBarContainer are held as FrameLayouts, which are ViewGroups, so
   * callers can add or remove child views in them directly.
   */
  @NonNull
  public final FrameLayout skeletonContainer;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final SizeTextView12 textView5;

  @NonNull
  public final SizeTextView12 textView6;

  @NonNull
  public final SizeTextView14 txtLeft;

  @NonNull
  public final SizeTextView20 txtMiddleLeft;

  @NonNull
  public final SizeTextView20 txtMiddleRight;

  /**
   * txtRemark is the only plain AppCompatTextView here. The other labels use the SizeTextView
   * types.
   */
  @NonNull
  public final AppCompatTextView txtRemark;

  @NonNull
  public final SizeTextView14 txtRight1;

  @NonNull
  public final SizeTextView14 txtRight2;

  /**
   * Many parameters share a type: lblTitle, txtLeft, txtRight1 and txtRight2; view1 and view2;
   * itemLeft and itemRight. A call that swaps two of them still compiles and binds views to the
   * wrong fields, so keep the order of this list.
   */
  public ContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomBarContainer, @NonNull ConstraintLayout container,
      @NonNull LinearLayout itemLeft, @NonNull LinearLayout itemRight,
      @NonNull SizeTextView14 lblTitle, @NonNull ConstraintLayout results,
      @NonNull LinearLayout row, @NonNull FrameLayout skeletonContainer,
      @NonNull View view1, @NonNull View view2, @NonNull SizeTextView12 textView5,
      @NonNull SizeTextView12 textView6, @NonNull SizeTextView14 txtLeft,
      @NonNull SizeTextView20 txtMiddleLeft, @NonNull SizeTextView20 txtMiddleRight,
      @NonNull AppCompatTextView txtRemark, @NonNull SizeTextView14 txtRight1,
      @NonNull SizeTextView14 txtRight2) {
    this.rootView = rootView;
    this.bottomBarContainer = bottomBarContainer;
    this.container = container;
    this.itemLeft = itemLeft;
    this.itemRight = itemRight;
    this.lblTitle = lblTitle;
    this.results = results;
    this.row = row;
    this.skeletonContainer = skeletonContainer;
    this.view1 = view1;
    this.view2 = view2;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.txtLeft = txtLeft;
    this.txtMiddleLeft = txtMiddleLeft;
    this.txtMiddleRight = txtMiddleRight;
    this.txtRemark = txtRemark;
    this.txtRight1 = txtRight1;
    this.txtRight2 = txtRight2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the rootView given to the constructor, not container or results.
    return rootView;
  }
}
