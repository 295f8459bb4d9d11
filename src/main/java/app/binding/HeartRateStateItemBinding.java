/*
 * Inflates item_heart_rate_state_new and holds three text views under a FrameLayout root. The
 * single inflate takes a parent only for LayoutParams and never attaches. It then checks four ids
 * in order and throws with the resource name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeartRateStateItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from R.id.tvLabel. unitText comes from tv_unit and valueText from tvValue.
   */
  @NonNull
  public final SizeTextView16 labelText;

  @NonNull
  public final SizeTextView16 unitText;

  @NonNull
  public final SizeTextView16 valueText;

  public HeartRateStateItemBinding(@NonNull FrameLayout rootView,
      @NonNull SizeTextView16 labelText, @NonNull SizeTextView16 unitText,
      @NonNull SizeTextView16 valueText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.unitText = unitText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartRateStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false returns the item root itself rather than the parent; attaching is left to the
    // caller.
    View root = inflater.inflate(R.layout.item_heart_rate_state_new, parent, false);
    int id;
    missingId: {
      // column01 must be present or inflation fails, but the binding keeps no reference to it.
      id = R.id.column01;
      Guideline column01 = (Guideline) ViewBindings.findChildViewById(root, id);
      if (column01 == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      SizeTextView16 labelText = (SizeTextView16) ViewBindings.findChildViewById(root, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      SizeTextView16 unitText = (SizeTextView16) ViewBindings.findChildViewById(root, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.tvValue;
      SizeTextView16 valueText = (SizeTextView16) ViewBindings.findChildViewById(root, id);
      if (valueText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a FrameLayout for the cast to
      // succeed.
      return new HeartRateStateItemBinding((FrameLayout) root, labelText, unitText, valueText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
