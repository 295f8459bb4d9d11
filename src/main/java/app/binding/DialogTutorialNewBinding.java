/*
 * Gives typed access to the dialog_tutorial_new layout: four text views and a got-it button, all
 * of them SizeTextView16. inflate creates the view tree and passes it to bind. bind looks up the
 * five ids in order from tv1 to btnGotIt and builds the binding only when all of them are present.
 * The first missing one is reported by resource name in a NullPointerException.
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
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

/**
 * Binds the measuring tutorial sheet: four numbered tips and the got-it button.
 */
public final class DialogTutorialNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView16 tv1;

  @NonNull
  public final SizeTextView16 tv2;

  @NonNull
  public final SizeTextView16 tv3;

  @NonNull
  public final SizeTextView16 tv4;

  /**
   * btnGotIt is typed as SizeTextView16 like the texts. If the layout declared another view class
   * under that id, the assignment in bind would fail with a ClassCastException.
   */
  @NonNull
  public final SizeTextView16 btnGotIt;

  private DialogTutorialNewBinding(@NonNull ConstraintLayout rootView, @NonNull SizeTextView16 tv1, @NonNull SizeTextView16 tv2, @NonNull SizeTextView16 tv3, @NonNull SizeTextView16 tv4, @NonNull SizeTextView16 btnGotIt) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.btnGotIt = btnGotIt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTutorialNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTutorialNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself. addView then attaches it, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tutorial_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutorialNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv1;
      SizeTextView16 tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      SizeTextView16 tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      SizeTextView16 tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      SizeTextView16 tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.btnGotIt;
      SizeTextView16 btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      // The cast to ConstraintLayout holds only if the tree's root is one. Otherwise a
      // ClassCastException is thrown after all lookups have succeeded.
      return new DialogTutorialNewBinding((ConstraintLayout) rootView, tv1, tv2, tv3, tv4, btnGotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
