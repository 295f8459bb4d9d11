/*
 * Keeps references to the views of a FrameLayout-rooted screen with a header, a TabLayout and rows
 * of value, caption and subtitle labels. It does no lookup or checking: the constructor stores
 * what it is given, and getRoot returns rootView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20Run;
import androidx.viewbinding.ViewBinding;

public final class TabSummaryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final SizeTextView20 titleText;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final View divider;

  /**
   * The binding adds no tab listener. Any update of the value labels when a tab is selected is
   * left to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SizeTextView16 value1;

  @NonNull
  public final SizeTextView16 value2;

  @NonNull
  public final SizeTextView16 value3;

  @NonNull
  public final SizeTextView16 value4;

  @NonNull
  public final TextView caption1;

  @NonNull
  public final SizeTextView14 subtitle1;

  @NonNull
  public final SizeTextView14 subtitle2;

  @NonNull
  public final SizeTextView20Run runText;

  @NonNull
  public final TextView caption2;

  @NonNull
  public final SizeTextView16 remark_row;

  /**
   * value1 to value4 and remark_row share SizeTextView16, subtitle1 and subtitle2 share
   * SizeTextView14, and caption1 and caption2 are both TextView. The argument order must match the
   * field order, or views are silently crossed.
   */
  public TabSummaryBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull LinearLayout headerLayout, @NonNull SizeTextView20 titleText,
      @NonNull LinearLayout tabContainer, @NonNull View divider, @NonNull TabLayout tabLayout,
      @NonNull SizeTextView16 value1, @NonNull SizeTextView16 value2,
      @NonNull SizeTextView16 value3, @NonNull SizeTextView16 value4, @NonNull TextView caption1,
      @NonNull SizeTextView14 subtitle1, @NonNull SizeTextView14 subtitle2,
      @NonNull SizeTextView20Run runText, @NonNull TextView caption2,
      @NonNull SizeTextView16 remark_row) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.tabContainer = tabContainer;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.caption1 = caption1;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.runText = runText;
    this.caption2 = caption2;
    this.remark_row = remark_row;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the outer FrameLayout given as rootView, not contentFrame.
    return rootView;
  }
}
