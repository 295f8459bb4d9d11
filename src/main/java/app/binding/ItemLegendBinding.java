/*
 * Inflates the item_select_tag layout and wraps its LinearLayout root and one text view; inflate
 * feeds the new view into bind, which does the id lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

public final class ItemLegendBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SizeTextView16 valueText;

    public ItemLegendBinding(@NonNull LinearLayout root, @NonNull SizeTextView16 valueText) {
        this.root = root;
        this.valueText = valueText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static ItemLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with the parent for layout parameters but not attached, so bind always gets the
    // layout's own root; the view is attached below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id under rootView; the first one missing is named in the exception.
   */
  @NonNull
  public static ItemLegendBinding bind(@NonNull View rootView) {
    // The labelled block is a jump target: a missing view breaks out to the throw with id still
    // set to the id that failed.
    int id;
    missingId: {
      id = R.id.valueText;
      SizeTextView16 valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ItemLegendBinding((LinearLayout) rootView, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
