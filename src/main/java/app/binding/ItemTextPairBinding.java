package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView18;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a label and value text pair under one FrameLayout root. Both share the type
 * SizeTextView18, so only constructor argument order decides which view is which.
 */
public final class ItemTextPairBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SizeTextView18 valueText;

  @NonNull
  public final SizeTextView18 labelText;

  public ItemTextPairBinding(@NonNull FrameLayout rootView, @NonNull SizeTextView18 valueText,
      @NonNull SizeTextView18 labelText) {
    this.rootView = rootView;
    this.valueText = valueText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
