/*
 * Holds a FrameLayout root with a title text, an editable input field and a RotationImageView, all
 * supplied by the caller; nothing is inflated or looked up here, and getRoot returns the stored
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.torvozo.bloodpressurepro.ui.custom.RotationImageView;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;

import androidx.viewbinding.ViewBinding;

public final class ItemEditTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SizeTextView20 titleText;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final RotationImageView colorPicker;

  /**
   * Stores each argument as given, with no null or type check beyond what the compiler enforces.
   */
  public ItemEditTextBinding(@NonNull FrameLayout rootView, @NonNull SizeTextView20 titleText,
      @NonNull AppCompatEditText inputField, @NonNull RotationImageView colorPicker) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.inputField = inputField;
    this.colorPicker = colorPicker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
