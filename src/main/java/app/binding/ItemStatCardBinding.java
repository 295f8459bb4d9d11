/*
 * Inflates item_stat_card into a CardView root and binds an icon, a value text and a label text by
 * id. Both inflate forms end in bind, which returns a binding only when all three views are found
 * and otherwise throws naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

import androidx.viewbinding.ViewBinding;

public final class ItemStatCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final SizeTextView14 valueText;

  @NonNull
  public final SizeTextView16 labelText;

  /**
   * Takes valueText before labelText, the reverse of bind's lookup order; the constructor call at
   * the end of bind follows this signature.
   */
  public ItemStatCardBinding(@NonNull CardView rootView, @NonNull AppCompatImageView iconView,
      @NonNull SizeTextView14 valueText, @NonNull SizeTextView16 labelText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.valueText = valueText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is standalone and gets no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root when asked; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_stat_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iconView, labelText, valueText; if labelText and valueText are both absent,
    // labelText is the one reported.
    missingId: {
      id = R.id.iconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.labelText;
      SizeTextView16 labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.valueText;
      SizeTextView14 valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type makes this cast throw.
      return new ItemStatCardBinding((CardView) rootView, iconView, valueText, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
