/*
 * Inflates the dialog_information_of_stress_new layout and checks that three views exist under its
 * ConstraintLayout root, returning them in a holder with final fields. inflate does the inflation
 * and the lookups together, in the order gotItButton, ln_content, labelView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InfoDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView20 gotItButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SizeTextView20 labelView;

  public InfoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull SizeTextView20 gotItButton,
      @NonNull LinearLayout contentLayout, @NonNull SizeTextView20 labelView) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
    this.contentLayout = contentLayout;
    this.labelView = labelView;
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater returns the layout's own root, and no
    // parent LayoutParams are built for it.
    View root = inflater.inflate(R.layout.dialog_information_of_stress_new, null, false);
    int id;
    missingId: {
      id = R.id.gotItButton;
      // The explicit cast matches the generic return type. A view with this id but another class
      // throws a ClassCastException before the null check is reached.
      SizeTextView20 gotItButton = (SizeTextView20) ViewBindings.findChildViewById(root, id);
      if (gotItButton == null) {
        break missingId;
      }

      // The resource id is ln_content while the field is contentLayout, so renaming one side does
      // not rename the other.
      id = R.id.ln_content;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.labelView;
      SizeTextView20 labelView = (SizeTextView20) ViewBindings.findChildViewById(root, id);
      if (labelView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new InfoDialogBinding((ConstraintLayout) root, gotItButton, contentLayout, labelView);
    }
    // The message names the missing view's resource, for example ending in id/ln_content when
    // contentLayout is not found. No binding is ever returned with a missing view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
