/*
 * Wraps a LinearLayout page holding one NumberPicker. inflate reads the layout detached, finds the
 * picker by id and builds the holder. getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.shawnlin.numberpicker.NumberPicker;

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

  /**
   * Inflates the picker page with no parent; throws NullPointerException when the picker is
   * missing.
   */
  @NonNull
  public static NumberPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.number_picker_layout, null, false);
    // With a single required view there is no labeled block: the id is fixed, and the check below
    // throws at once if the picker is absent.
    int id = R.id.numberPicker;
    NumberPicker picker = ViewBindings.findChildViewById(rootView, id);
    if (picker == null) {
      // The resource name, not the raw int, goes into the message, so the failure names the absent
      // view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new NumberPickerLayoutBinding((LinearLayout) rootView, picker);
  }
}
