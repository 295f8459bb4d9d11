/*
 * Inflates item_radio and binds an icon, a label, a RadioButton and a FrameLayout container by id.
 * Inflating always goes through bind, which also accepts a view inflated elsewhere; a binding is
 * returned only when all four views are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

import androidx.viewbinding.ViewBinding;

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

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the layout params on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when asked, so bind works on the item root
    // either way; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the thrown message can name the view that was missing.
    int id;
    missingId: {
      // Checks run iconView, labelText, radioButton, radioContainer; if both labelText and
      // radioContainer are absent, only labelText is reported.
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

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioContainer;
      FrameLayout radioContainer = ViewBindings.findChildViewById(rootView, id);
      if (radioContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the item layout's root is not a FrameLayout.
      return new ItemRadioBinding((FrameLayout) rootView, iconView, radioContainer, radioButton, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
