/*
 * Maps a layout with a checkbox, delete and share frames, a third frame, four text views and a
 * divider onto final fields. Both inflate overloads inflate the layout and hand its root to bind.
 * bind resolves every child by id and fails fast on the first absent one. The constructor only
 * stores what it is given. The root must be a LinearLayout for the final cast in bind to succeed,
 * and getRoot returns it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView28;

public final class CheckableItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final FrameLayout btnShare;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final SizeTextView20 primaryText;

  @NonNull
  public final SizeTextView14Run secondaryText;

  @NonNull
  public final SizeTextView14 tertiaryText;

  @NonNull
  public final SizeTextView28 valueText;

  @NonNull
  public final View divider;

  public CheckableItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull FrameLayout btnDelete, @NonNull FrameLayout btnShare,
      @NonNull FrameLayout thirdFrame, @NonNull SizeTextView20 primaryText,
      @NonNull SizeTextView14Run secondaryText, @NonNull SizeTextView14 tertiaryText,
      @NonNull SizeTextView28 valueText, @NonNull View divider) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.thirdFrame = thirdFrame;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.valueText = valueText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot is false, so the optional attach
    // below is done by addView, and the returned view is the item root rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.checkable_item, parent, false);
    // attachToParent true requires a non-null parent; with a null parent this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckableItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Ids are tried in alphabetical order of their names, btnDelete
    // first and valueText last, so a layout lacking both divider and valueText reports divider.
    int id;
    missingId: {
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

      id = R.id.primaryText;
      SizeTextView20 primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      SizeTextView14Run secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.tertiaryText;
      SizeTextView14 tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      id = R.id.thirdFrame;
      FrameLayout thirdFrame = ViewBindings.findChildViewById(rootView, id);
      if (thirdFrame == null) {
        break missingId;
      }

      id = R.id.valueText;
      SizeTextView28 valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Constructor order differs from lookup order: checkBox comes before the two buttons, and
      // divider is passed last.
      return new CheckableItemBinding((LinearLayout) rootView, checkBox, btnDelete, btnShare, thirdFrame, primaryText, secondaryText, tertiaryText, valueText, divider);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
