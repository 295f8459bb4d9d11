/*
 * Gives typed access to the history list screen: a frame, three card containers, a text view,
 * three images, a selection check box and the RecyclerView for the records. inflate builds the
 * tree from the history layout, optionally adds it to a parent, and passes it to bind. bind
 * resolves ten required children in a fixed order and either builds the binding or throws for the
 * first one it cannot find. Nothing changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;

/**
 * Binding of the blood-pressure history list: period, filter, sort and select controls above the record list.
 */
public final class BloodHistoryListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final LinearLayout cardOne;

  @NonNull
  public final TextView runText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView optionOne;

  @NonNull
  public final ImageView optionTwo;

  @NonNull
  public final LinearLayout cardTwo;

  @NonNull
  public final LinearLayout cardThree;

  @NonNull
  public final CheckBox selectCheckBox;

  /**
   * bind only locates this RecyclerView. It shows no rows until the caller gives it an adapter and
   * a layout manager.
   */
  @NonNull
  public final RecyclerView listView;

  private BloodHistoryListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameOne, @NonNull LinearLayout cardOne, @NonNull TextView runText, @NonNull ImageView iconImage, @NonNull ImageView optionOne, @NonNull ImageView optionTwo, @NonNull LinearLayout cardTwo, @NonNull LinearLayout cardThree, @NonNull CheckBox selectCheckBox, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.frameOne = frameOne;
    this.cardOne = cardOne;
    this.runText = runText;
    this.iconImage = iconImage;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.selectCheckBox = selectCheckBox;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BloodHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params,
    // and attaching happens in the branch below.
    View root = inflater.inflate(R.layout.fragment_blood_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The view is attached before bind
      // runs, so it stays in the parent if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id under rootView; the first one missing is named in the exception.
   */
  @NonNull
  public static BloodHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // Every null result breaks to the throw with id set to the lookup that failed. For example, if
    // only cardTwo is absent, the checks from frameOne through optionTwo pass and id equals
    // R.id.cardTwo.
    missingId: {
      id = R.id.frameOne;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = R.id.cardOne;
      LinearLayout cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.runText;
      TextView runText = ViewBindings.findChildViewById(rootView, id);
      if (runText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.optionOne;
      ImageView optionOne = ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id = R.id.optionTwo;
      ImageView optionTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      id = R.id.cardTwo;
      LinearLayout cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.cardThree;
      LinearLayout cardThree = ViewBindings.findChildViewById(rootView, id);
      if (cardThree == null) {
        break missingId;
      }

      id = R.id.selectCheckBox;
      // A view of another type under selectCheckBox throws ClassCastException at this assignment,
      // not the missing-view exception.
      CheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // rootView is cast only now, so a root of any type other than ConstraintLayout throws
      // ClassCastException after all lookups succeed.
      return new BloodHistoryListBinding((ConstraintLayout) rootView, frameOne, cardOne, runText, iconImage, optionOne, optionTwo, cardTwo, cardThree, selectCheckBox, listView);
    }
    // The message uses the package:id/entry name of the first absent view, because later lookups
    // never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
