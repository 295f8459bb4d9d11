/*
 * Inflates dialog_select and binds its RecyclerView beneath a ConstraintLayout root. Only one view
 * is required, so bind either returns a full binding or throws naming recyclerView; adapter and
 * layout manager setup are left to the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate without a parent; the root's XML layout params are dropped until a
    // container adds it.
    return bind(inflater.inflate(R.layout.dialog_select, null, false));
  }

  /**
   * Looks up every view by id under rootView; the first one missing is named in the exception.
   */
  @NonNull
  public static ListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only the children of rootView, so an id set on the root itself
      // would not be matched.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ListBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
