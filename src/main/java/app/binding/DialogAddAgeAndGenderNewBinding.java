/*
 * Gives typed access to the age and gender dialog views. inflate builds the tree from the dialog
 * layout, optionally attaches it to a parent, and passes it to bind. bind resolves the picker and
 * the four buttons in order and either returns the binding or throws for the first absent id. The
 * fields are final and set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.shawnlin.numberpicker.NumberPicker;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

/**
 * Binds the age and gender dialog: the age picker, the two gender buttons, cancel and save.
 */
public final class DialogAddAgeAndGenderNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker numberAge;

  /**
   * btnMale and btnFeMale are separate views, so which gender is chosen must be tracked by the
   * code that handles their clicks.
   */
  @NonNull
  public final SizeTextView16 btnMale;

  @NonNull
  public final SizeTextView16 btnFeMale;

  @NonNull
  public final SizeTextView16 btnCancel;

  @NonNull
  public final SizeTextView16 btnSave;

  private DialogAddAgeAndGenderNewBinding(@NonNull ConstraintLayout rootView, @NonNull NumberPicker numberAge, @NonNull SizeTextView16 btnMale, @NonNull SizeTextView16 btnFeMale, @NonNull SizeTextView16 btnCancel, @NonNull SizeTextView16 btnSave) {
    this.rootView = rootView;
    this.numberAge = numberAge;
    this.btnMale = btnMale;
    this.btnFeMale = btnFeMale;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAgeAndGenderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAgeAndGenderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params; attaching happens in
    // the branch below.
    View root = inflater.inflate(R.layout.dialog_add_age_and_gender_new, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The view is added before bind, so it
      // remains attached if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the five children in order and returns a binding, or throws NullPointerException naming
   * the first missing id. For example, with numberAge, btnMale and btnFeMale present but btnCancel
   * absent, the message ends in id/btnCancel and btnSave is never looked up.
   */
  @NonNull
  public static DialogAddAgeAndGenderNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.numberAge;
      NumberPicker numberAge = ViewBindings.findChildViewById(rootView, id);
      if (numberAge == null) {
        break missingId;
      }

      id = R.id.btnMale;
      SizeTextView16 btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.btnFeMale;
      SizeTextView16 btnFeMale = ViewBindings.findChildViewById(rootView, id);
      if (btnFeMale == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      SizeTextView16 btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      SizeTextView16 btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new DialogAddAgeAndGenderNewBinding((ConstraintLayout) rootView, numberAge, btnMale, btnFeMale, btnCancel, btnSave);
    }
    // id still holds the last lookup attempted, which is the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
