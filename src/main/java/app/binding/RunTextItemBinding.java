/*
 * Holds the views of a small FrameLayout-rooted layout that carries a title label. It finds
 * nothing itself, and getRoot returns the FrameLayout given as rootView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;
import androidx.viewbinding.ViewBinding;

public final class RunTextItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemRemark;

  @NonNull
  public final LinearLayout itemlblTitle;

  @NonNull
  public final SizeTextView16Run lblTitle;

  /**
   * rootView and itemRemark share the FrameLayout type, so their argument order must not be
   * swapped.
   */
  public RunTextItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemRemark,
      @NonNull LinearLayout itemlblTitle, @NonNull SizeTextView16Run lblTitle) {
    this.rootView = rootView;
    this.itemRemark = itemRemark;
    this.itemlblTitle = itemlblTitle;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
