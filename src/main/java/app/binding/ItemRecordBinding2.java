/*
 * Binds a constraint-rooted layout holding two icons, two small text views and a RecyclerView, and
 * can inflate that layout itself. inflate always inflates without attaching, attaches by hand when
 * asked, and passes the new root to bind. bind resolves the five children by id before
 * constructing the object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;

import androidx.viewbinding.ViewBinding;

public final class ItemRecordBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconLeft;

    @NonNull
    public final AppCompatImageView iconRight;

    @NonNull
    public final SizeTextView14 titleText;

    @NonNull
    public final SizeTextView14 subtitleText;

    @NonNull
    public final RecyclerView recordList;

    public ItemRecordBinding2(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iconLeft, @NonNull AppCompatImageView iconRight,
            @NonNull SizeTextView14 titleText, @NonNull SizeTextView14 subtitleText,
            @NonNull RecyclerView recordList) {
        this.rootView = rootView;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recordList = recordList;
  }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  /**
   * Without a parent, the root's layout_ attributes are ignored and the view is left unattached.
   */
  @NonNull
  public static ItemRecordBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, or addView throws NullPointerException. The
   * parent still goes to the inflater for layout params, while passing false ensures bind receives
   * the layout root rather than the parent.
   */
  @NonNull
  public static ItemRecordBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_range_blood_sugar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id; a missing one throws NullPointerException naming its id.
   */
  @NonNull
  public static ItemRecordBinding2 bind(@NonNull View rootView) {
    // id is updated before every lookup, so a break leaves it naming the view just found absent.
    // With titleText and recordList both absent, only titleText is reported, because it is checked
    // first.
    int id;
    missingId: {
      id = R.id.iconLeft;
      AppCompatImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.iconRight;
      AppCompatImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.titleText;
      SizeTextView14 titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      SizeTextView14 subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.recordList;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all five children are found, so any other
      // root type throws ClassCastException instead of the missing-id message.
      return new ItemRecordBinding2((ConstraintLayout) rootView, iconLeft, iconRight, titleText, subtitleText, recordList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
