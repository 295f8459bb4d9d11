/*
 * Binds the dialog_delete_file layout, whose FrameLayout root holds two LinearLayout columns found
 * by id. inflate goes straight to bind with no parent.
 */
package app.binding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class TwoColumnBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout leftColumn;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final LinearLayout rightColumn;

    /**
     * leftColumn and rightColumn share a type, so swapping them compiles but mirrors the columns.
     */
    public TwoColumnBinding(@NonNull FrameLayout rootLayout, @NonNull LinearLayout leftColumn, @NonNull LinearLayout rightColumn) {
        this.rootLayout = rootLayout;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  @NonNull
  public static TwoColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no container layout params and the caller
    // must place it.
    return bind(inflater.inflate(R.layout.dialog_delete_file, null, false));
  }

  /**
   * Looks up every view by id under rootView; the first one missing is named in the exception.
   */
  @NonNull
  public static TwoColumnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is left on the id that failed, so a missing leftColumn is reported without rightColumn
      // ever being searched.
      id = R.id.leftColumn;
      LinearLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = R.id.rightColumn;
      LinearLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both columns are found.
      return new TwoColumnBinding((FrameLayout) rootView, leftColumn, rightColumn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
