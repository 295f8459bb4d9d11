/*
 * Binds two SizeTextView18 views from the dialog_confirm_record layout into a FrameLayout-rooted
 * holder. inflate creates a detached root with no parent and passes it to bind, which returns only
 * when both texts are found.
 */
package app.binding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView18;

import androidx.viewbinding.ViewBinding;

public final class ItemTextPairBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SizeTextView18 valueText;

  @NonNull
  public final SizeTextView18 labelText;

  /**
   * Both texts share one type, so swapping valueText and labelText here compiles and binds each to
   * the other's view.
   */
  public ItemTextPairBinding(@NonNull FrameLayout rootView, @NonNull SizeTextView18 valueText,
      @NonNull SizeTextView18 labelText) {
    this.rootView = rootView;
    this.valueText = valueText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the root is never attached; the caller adds it and supplies its layout
    // params.
    return bind(inflater.inflate(R.layout.dialog_confirm_record, null, false));
  }

  /**
   * Looks up every view by id under rootView; the first one missing is named in the exception.
   */
  @NonNull
  public static ItemTextPairBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.valueText;
      SizeTextView18 valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.labelText;
      SizeTextView18 labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The cast to FrameLayout throws if the layout root is another type.
      return new ItemTextPairBinding((FrameLayout) rootView, valueText, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
