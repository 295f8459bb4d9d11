/*
 * Inflates dialog_map and binds a single title text beneath a ConstraintLayout root. bind throws
 * naming titleText when it is absent, so a returned binding always holds it; inflate passes no
 * parent, so the root starts detached.
 */
package app.binding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView18;

import androidx.viewbinding.ViewBinding;

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView18 titleText;

  public ItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SizeTextView18 titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root's XML layout params are dropped since no parent is given; the caller attaches the
    // root itself.
    return bind(inflater.inflate(R.layout.dialog_map, null, false));
  }

  /**
   * Looks up every view by id under rootView; the first one missing is named in the exception.
   */
  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      SizeTextView18 titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when titleText exists; the root must be a ConstraintLayout or the cast
      // throws.
      return new ItemTitleBinding((ConstraintLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
