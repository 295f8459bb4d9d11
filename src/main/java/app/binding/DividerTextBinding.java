package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

/**
 * Fields are final; divider is typed only as View, so type-specific methods on it need a cast.
 */
public final class DividerTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final SizeTextView16 tvText;

  public DividerTextBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull SizeTextView16 tvText) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
