/*
 * Holds a ConstraintLayout root, an icon ImageView, a FrameLayout container and a SizeTextView28
 * message, all passed in by the caller; no inflation or id lookup happens in this class.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView28;

import androidx.viewbinding.ViewBinding;

public final class ItemEmptyStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final SizeTextView28 messageText;

  /**
   * Only stores references; getRoot later returns rootView, so the caller decides which inflated
   * layout these views belong to.
   */
  public ItemEmptyStateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull FrameLayout iconContainer, @NonNull ImageView view2,
      @NonNull SizeTextView28 messageText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.iconContainer = iconContainer;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
