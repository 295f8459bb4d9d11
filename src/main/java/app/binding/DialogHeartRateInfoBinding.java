/*
 * Inflates dialog_heartrate_info_new and keeps its LinearLayout root, the got-it text view and a
 * FrameLayout. inflate checks five ids in order and throws, naming the first one that is absent.
 * Three of them (layoutContent, layoutImage and tvContent) must exist but are not kept in the
 * binding. getBtnGotIt returns the same object as the gotItButton field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHeartRateInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SizeTextView20 gotItButton;

  /**
   * Bound from R.id.layoutTri.
   */
  @NonNull
  public final FrameLayout triangleLayout;

  public DialogHeartRateInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SizeTextView20 gotItButton, @NonNull FrameLayout triangleLayout) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
    this.triangleLayout = triangleLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The got-it button under its view id.
   */
  @NonNull
  public SizeTextView20 getBtnGotIt() {
    return gotItButton;
  }

  @NonNull
  public static DialogHeartRateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root comes back detached and without LayoutParams built by
    // the inflater.
    View root = inflater.inflate(R.layout.dialog_heartrate_info_new, null, false);
    int id;
    // A break carries the current id out to the throw. If btnGotIt and layoutContent are found but
    // layoutImage is not, the message names layoutImage.
    missingId: {
      id = R.id.btnGotIt;
      SizeTextView20 gotItButton = (SizeTextView20) ViewBindings.findChildViewById(root, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      CardView layoutImage = (CardView) ViewBindings.findChildViewById(root, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layoutTri;
      FrameLayout triangleLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (triangleLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      SizeTextView16 tvContent = (SizeTextView16) ViewBindings.findChildViewById(root, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reaching this line means all five lookups were non-null. The root cast needs the top
      // element to be a LinearLayout.
      return new DialogHeartRateInfoBinding((LinearLayout) root, gotItButton, triangleLayout);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
