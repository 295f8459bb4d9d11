/*
 * Gives typed access to the blood sugar range dialog: two labels, three edit fields, two value
 * labels and three buttons. inflate builds the tree from the dialog layout, optionally attaches it
 * to a parent, and calls bind. bind finds the ten children in a fixed order and returns a binding
 * only when all are present. Unlike a binding with a private constructor, this one can also be
 * built directly from views the caller already has.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

/**
 * Views of the dialog that edits one blood sugar target range: type name, unit, the low, normal
 * and diabetes inputs with the derived values, and the reset, cancel and save buttons.
 */
public final class DialogEditRangeBloodSugarBinding implements ViewBinding {
  /**
   * Public, like the constructor below, so callers can read the root directly. getRoot returns the
   * same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView16 tvTypeName;

  @NonNull
  public final SizeTextView14 tvUnit;

  @NonNull
  public final AppCompatEditText edtLowValue;

  @NonNull
  public final AppCompatEditText edtNormal;

  /**
   * A text view, not an input: bind only locates it, and any value shown comes from other code.
   */
  @NonNull
  public final SizeTextView14 tvNoramlValue;

  @NonNull
  public final SizeTextView14 tvPreDiabetesValue;

  /**
   * The third editable value, after edtLowValue and edtNormal. The two text views between them are
   * display only.
   */
  @NonNull
  public final AppCompatEditText edtDiabetesValue;

  @NonNull
  public final SizeTextView16 btnReset;

  @NonNull
  public final SizeTextView16 btnCancel;

  @NonNull
  public final SizeTextView16 btnSave;

  public DialogEditRangeBloodSugarBinding(@NonNull ConstraintLayout rootView,
      @NonNull SizeTextView16 tvTypeName,
      @NonNull SizeTextView14 tvUnit,
      @NonNull AppCompatEditText edtLowValue,
      @NonNull AppCompatEditText edtNormal,
      @NonNull SizeTextView14 tvNoramlValue,
      @NonNull SizeTextView14 tvPreDiabetesValue,
      @NonNull AppCompatEditText edtDiabetesValue,
      @NonNull SizeTextView16 btnReset,
      @NonNull SizeTextView16 btnCancel,
      @NonNull SizeTextView16 btnSave) {
    this.rootView = rootView;
    this.tvTypeName = tvTypeName;
    this.tvUnit = tvUnit;
    this.edtLowValue = edtLowValue;
    this.edtNormal = edtNormal;
    this.tvNoramlValue = tvNoramlValue;
    this.tvPreDiabetesValue = tvPreDiabetesValue;
    this.edtDiabetesValue = edtDiabetesValue;
    this.btnReset = btnReset;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditRangeBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditRangeBloodSugarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_edit_range_blood_sugar, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here. Otherwise the
      // view is attached before bind runs, and stays attached if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id; a missing one throws NullPointerException naming its id.
   */
  @NonNull
  public static DialogEditRangeBloodSugarBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the labeled block with id set to that view. If edtNormal is
    // absent, tvTypeName, tvUnit and edtLowValue are found, then id equals R.id.edtNormal and no
    // later lookup runs.
    missingId: {
      id = R.id.tvTypeName;
      SizeTextView16 tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      SizeTextView14 tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.edtLowValue;
      AppCompatEditText edtLowValue = ViewBindings.findChildViewById(rootView, id);
      if (edtLowValue == null) {
        break missingId;
      }

      id = R.id.edtNormal;
      AppCompatEditText edtNormal = ViewBindings.findChildViewById(rootView, id);
      if (edtNormal == null) {
        break missingId;
      }

      id = R.id.tvNoramlValue;
      SizeTextView14 tvNoramlValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNoramlValue == null) {
        break missingId;
      }

      id = R.id.tvPreDiabetesValue;
      SizeTextView14 tvPreDiabetesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPreDiabetesValue == null) {
        break missingId;
      }

      id = R.id.edtDiabetesValue;
      // A view of another type under edtDiabetesValue throws ClassCastException at this
      // assignment, not the missing-view exception.
      AppCompatEditText edtDiabetesValue = ViewBindings.findChildViewById(rootView, id);
      if (edtDiabetesValue == null) {
        break missingId;
      }

      id = R.id.btnReset;
      SizeTextView16 btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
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

      // The cast comes only after all ten lookups succeed, so a non-ConstraintLayout root throws
      // ClassCastException here.
      return new DialogEditRangeBloodSugarBinding((ConstraintLayout) rootView, tvTypeName, tvUnit, edtLowValue, edtNormal, tvNoramlValue, tvPreDiabetesValue, edtDiabetesValue, btnReset, btnCancel, btnSave);
    }
    // getResourceName gives the package:id/entry form of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
