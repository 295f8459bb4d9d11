package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a radio option row under a FrameLayout root, with an icon, the RadioButton, its container
 * and a label.
 */
public final class ItemRadioBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final FrameLayout radioContainer;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final SizeTextView16 labelText;

  /**
   * rootView and radioContainer are both FrameLayouts, so only argument position keeps them apart;
   * swapping them still compiles.
   */
  public ItemRadioBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView iconView,
      @NonNull FrameLayout radioContainer, @NonNull RadioButton radioButton,
      @NonNull SizeTextView16 labelText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.radioContainer = radioContainer;
    this.radioButton = radioButton;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
