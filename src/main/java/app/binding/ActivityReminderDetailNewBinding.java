/*
 * Gives typed access to the views of the reminder alarm screen. inflate builds the view tree from
 * its layout with no parent and passes the root to bind. bind finds each required child by id in a
 * fixed order, then either wraps them all in a new binding or throws for the first id it cannot
 * find. Every field is set once in the constructor and never changes after that.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;

/**
 * Binds the screen shown while a reminder alarm rings: its image, title, description and the stop
 * button, under a ConstraintLayout root.
 */
public final class ActivityReminderDetailNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SizeTextView20 btnStop;

  @NonNull
  public final AppCompatImageView ivRemind;

  @NonNull
  public final SizeTextView16 tvDescription;

  @NonNull
  public final SizeTextView20 tvTitle;

  public ActivityReminderDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SizeTextView20 btnStop, @NonNull AppCompatImageView ivRemind,
      @NonNull SizeTextView16 tvDescription, @NonNull SizeTextView20 tvTitle) {
    this.rootView = rootView;
    this.btnStop = btnStop;
    this.ivRemind = ivRemind;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_* attributes are dropped. Attaching the returned view is left to the caller.
    View root = inflater.inflate(R.layout.activity_reminder_detail_new, null, false);
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view the layout lacks.
   */
  @NonNull
  public static ActivityReminderDetailNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried,
    // so the code after the block can name that view. For example, if only tv_description is
    // absent, id equals R.id.tv_description when the throw runs.
    missingId: {
      id = R.id.btn_stop;
      SizeTextView20 btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.iv_remind;
      AppCompatImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivRemind == null) {
        break missingId;
      }

      id = R.id.tv_description;
      SizeTextView16 tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SizeTextView20 tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all four children are found. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException, not with the missing-view
      // message.
      return new ActivityReminderDetailNewBinding((ConstraintLayout) rootView, btnStop, ivRemind,
          tvDescription, tvTitle);
    }
    // getResourceName returns the name in package:type/entry form, ending for example in
    // id/btn_stop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
