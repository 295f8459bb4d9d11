/*
 * Binds a record layout to final fields: a LinearLayout root with a checkbox, delete and share
 * frames, an icon, a badge frame, five text views and a divider. inflate, with or without a
 * parent, inflates the layout and passes its root to bind. bind resolves the eleven children by id
 * and builds the holder only when none is absent. Otherwise it throws NullPointerException with
 * that id's resource name. getRoot exposes the LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView24;

public final class RecordItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final FrameLayout btnShare;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout badgeFrame;

  @NonNull
  public final SizeTextView24 titleText;

  @NonNull
  public final SizeTextView16 subtitleText;

  @NonNull
  public final SizeTextView20Run valueText;

  @NonNull
  public final SizeTextView24 unitText;

  @NonNull
  public final SizeTextView14Run noteText;

  @NonNull
  public final View divider;

  public RecordItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull FrameLayout btnDelete, @NonNull FrameLayout btnShare,
      @NonNull AppCompatImageView icon, @NonNull FrameLayout badgeFrame,
      @NonNull SizeTextView24 titleText, @NonNull SizeTextView16 subtitleText,
      @NonNull SizeTextView20Run valueText, @NonNull SizeTextView24 unitText,
      @NonNull SizeTextView14Run noteText, @NonNull View divider) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.icon = icon;
    this.badgeFrame = badgeFrame;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.noteText = noteText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: there is no parent, so the caller must attach the returned root and supply
    // its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false even when attachToParent is true, so inflate returns the item
    // root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.record_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordItemBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup. Ids are tried from badgeFrame through valueText, so a layout
    // missing both icon and unitText fails on icon.
    int id;
    missingId: {
      id = R.id.badgeFrame;
      FrameLayout badgeFrame = ViewBindings.findChildViewById(rootView, id);
      if (badgeFrame == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      FrameLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnShare;
      FrameLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.noteText;
      SizeTextView14Run noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      SizeTextView16 subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // titleText and unitText share the SizeTextView24 type but come from different ids, so
      // swapping their ids in the layout would not be caught here.
      id = R.id.titleText;
      SizeTextView24 titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.unitText;
      SizeTextView24 unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.valueText;
      SizeTextView20Run valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // All eleven lookups succeeded. The root cast throws ClassCastException if the layout root
      // is not a LinearLayout.
      return new RecordItemBinding((LinearLayout) rootView, checkBox, btnDelete, btnShare, icon, badgeFrame, titleText, subtitleText, valueText, unitText, noteText, divider);
    }
    // Only reached by a break; the message carries the full resource name of the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
