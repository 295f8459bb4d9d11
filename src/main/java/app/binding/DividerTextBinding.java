/*
 * Binds a FrameLayout root that holds a plain View, stored as divider, and a text view, stored as
 * tvText. bind is the only factory here: it looks up both children in order and casts the root.
 * There is no inflate method, so callers must pass in a view that is already inflated.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuretracker.heartrate.healthly.R;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

public final class DividerTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This field is bound from the id iv_remove. It is typed only as View, so any view with that id
   * satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final SizeTextView16 tvText;

  public DividerTextBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull SizeTextView16 tvText) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first required view the layout lacks.
   */
  @NonNull
  public static DividerTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_remove;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // tvText is taken from the id tv_time. If iv_remove was already missing, this line is never
      // reached, and the exception names iv_remove instead.
      id = R.id.tv_time;
      SizeTextView16 tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the supplied root is not a FrameLayout, even if
      // both children were found.
      return new DividerTextBinding((FrameLayout) rootView, divider, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
