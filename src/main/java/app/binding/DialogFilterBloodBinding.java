/*
 * Inflates the dialog_filter_blood layout and exposes its buttons and labels as typed fields.
 * inflate looks up each required child by id, in a fixed order, inside a labeled block. The first
 * lookup that returns null breaks out, and the id left in the local variable becomes a resource
 * name in the exception message. Only when every lookup succeeds does it build the binding,
 * casting the inflated root to ConstraintLayout. The constructor and getRoot only hold and return
 * those references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView12;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFilterBloodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout applyButton;

  @NonNull
  public final LinearLayout cancelButton;

  @NonNull
  public final ImageView leftHandButton;

  @NonNull
  public final ImageView lieButton;

  @NonNull
  public final ImageView rightHandButton;

  @NonNull
  public final ImageView standButton;

  @NonNull
  public final LinearLayout tagButton;

  @NonNull
  public final LinearLayout timeButton;

  @NonNull
  public final ImageView toSitButton;

  /**
   * Bound from R.id.tv_body_position. Field names drop the tv_ and btn_ prefixes that the layout
   * ids carry, so look up a view by its id, not by its field name.
   */
  @NonNull
  public final SizeTextView12 bodyPositionText;

  @NonNull
  public final SizeTextView12 handText;

  @NonNull
  public final SizeTextView16Run tagText;

  @NonNull
  public final SizeTextView16 timeText;

  public DialogFilterBloodBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout applyButton, @NonNull LinearLayout cancelButton,
      @NonNull ImageView leftHandButton, @NonNull ImageView lieButton,
      @NonNull ImageView rightHandButton, @NonNull ImageView standButton,
      @NonNull LinearLayout tagButton, @NonNull LinearLayout timeButton,
      @NonNull ImageView toSitButton, @NonNull SizeTextView12 bodyPositionText,
      @NonNull SizeTextView12 handText, @NonNull SizeTextView16Run tagText,
      @NonNull SizeTextView16 timeText) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.leftHandButton = leftHandButton;
    this.lieButton = lieButton;
    this.rightHandButton = rightHandButton;
    this.standButton = standButton;
    this.tagButton = tagButton;
    this.timeButton = timeButton;
    this.toSitButton = toSitButton;
    this.bodyPositionText = bodyPositionText;
    this.handText = handText;
    this.tagText = tagText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBloodBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false returns the root detached, and the inflater builds no
    // LayoutParams for it from its layout attributes. The caller decides where the view goes.
    View root = inflater.inflate(R.layout.dialog_filter_blood, null, false);
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each break leaves this block, skips the constructor call and falls through to the throw
    // below. For example, if btn_tag is absent, the first six lookups succeed, id is set to
    // R.id.btn_tag, and the message names btn_tag.
    missingId: {
      id = R.id.btn_apply;
      LinearLayout applyButton = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      LinearLayout cancelButton = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_left_hand;
      ImageView leftHandButton = (ImageView) ViewBindings.findChildViewById(root, id);
      if (leftHandButton == null) {
        break missingId;
      }

      id = R.id.btn_lie;
      ImageView lieButton = (ImageView) ViewBindings.findChildViewById(root, id);
      if (lieButton == null) {
        break missingId;
      }

      id = R.id.btn_right_hand;
      ImageView rightHandButton = (ImageView) ViewBindings.findChildViewById(root, id);
      if (rightHandButton == null) {
        break missingId;
      }

      id = R.id.btn_stand;
      ImageView standButton = (ImageView) ViewBindings.findChildViewById(root, id);
      if (standButton == null) {
        break missingId;
      }

      id = R.id.btn_tag;
      LinearLayout tagButton = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (tagButton == null) {
        break missingId;
      }

      id = R.id.btn_time;
      LinearLayout timeButton = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (timeButton == null) {
        break missingId;
      }

      id = R.id.btn_to_sit;
      ImageView toSitButton = (ImageView) ViewBindings.findChildViewById(root, id);
      if (toSitButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The guideline is only checked for presence. A layout without it fails here just as a
      // missing field view would, but it is not passed to the constructor.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_body_position;
      SizeTextView12 bodyPositionText = (SizeTextView12) ViewBindings.findChildViewById(root, id);
      if (bodyPositionText == null) {
        break missingId;
      }

      id = R.id.tv_hand;
      SizeTextView12 handText = (SizeTextView12) ViewBindings.findChildViewById(root, id);
      if (handText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      SizeTextView16Run tagText = (SizeTextView16Run) ViewBindings.findChildViewById(root, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      SizeTextView16 timeText = (SizeTextView16) ViewBindings.findChildViewById(root, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown instead of a binding being returned.
      return new DialogFilterBloodBinding((ConstraintLayout) root, applyButton, cancelButton,
          leftHandButton, lieButton, rightHandButton, standButton, tagButton, timeButton, toSitButton,
          bodyPositionText, handText, tagText, timeText);
    }
    // getResourceName gives the full package:type/entry form, so the message points to the exact
    // layout id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
