/*
 * Wraps a LinearLayout panel whose only bound child is the NumberPicker with id numberHearRate.
 * inflate inflates with no parent, looks the picker up and constructs the holder. The constructor
 * itself does no checking of its arguments.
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

public final class NumberPickerPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NumberPicker numberHearRate;

  public NumberPickerPanelBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker numberHearRate) {
    this.rootView = rootView;
    this.numberHearRate = numberHearRate;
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
  public static NumberPickerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.number_picker_panel, null, false);
    // There is one required view, so a plain if replaces the labeled-block pattern used where
    // several lookups must share one failure path.
    int id = R.id.numberHearRate;
    NumberPicker picker = ViewBindings.findChildViewById(rootView, id);
    if (picker == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast without a check; a root that is not a LinearLayout raises
    // ClassCastException.
    return new NumberPickerPanelBinding((LinearLayout) rootView, picker);
  }
}
