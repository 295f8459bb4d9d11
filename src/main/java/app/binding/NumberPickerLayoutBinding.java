package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * Pairs a LinearLayout root with its number picker. Nothing is looked up here; the caller supplies
 * both views.
 */
public final class NumberPickerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NumberPicker numberPicker;

  public NumberPickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker numberPicker) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
