package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * A LinearLayout root and one NumberPicker, both supplied by the caller and stored without checks.
 */
public final class NumberPickerPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NumberPicker numberPicker;

  public NumberPickerPanelBinding(@NonNull LinearLayout rootView,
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
