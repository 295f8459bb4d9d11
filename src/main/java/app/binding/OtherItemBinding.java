/*
 * Inflates an empty-state layout and checks that three children exist by id, but keeps only the
 * no-record text view. The root is stored twice, as rootView and as emptyFrame, so both fields
 * refer to the same FrameLayout. Lookups run in a labeled block, and the first failure exits to an
 * exception naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20Run;

public final class OtherItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout emptyFrame;

  @NonNull
  public final SizeTextView16 noRecordText;

  public OtherItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout emptyFrame,
      @NonNull SizeTextView16 noRecordText) {
    this.rootView = rootView;
    this.emptyFrame = emptyFrame;
    this.noRecordText = noRecordText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.layout_empty, parent, false);
    // The cast happens before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException even when all children are present.
    FrameLayout emptyFrame = (FrameLayout) rootView;
    int id;
    missingId: {
      // These two views are only checked for presence, not kept.
      id = R.id.rlAdd;
      RelativeLayout rlAdd = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlAdd);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.tvContentEmpty;
      SizeTextView20Run tvContentEmpty =
          (SizeTextView20Run) ViewBindings.findChildViewById(rootView, R.id.tvContentEmpty);
      if (tvContentEmpty == null) {
        break missingId;
      }

      id = R.id.tvNoRecord;
      SizeTextView16 noRecordText =
          (SizeTextView16) ViewBindings.findChildViewById(rootView, R.id.tvNoRecord);
      if (noRecordText == null) {
        break missingId;
      }

      // The same object fills both the root and emptyFrame slots, so changes made through either
      // field affect one view.
      return new OtherItemBinding(emptyFrame, emptyFrame, noRecordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
