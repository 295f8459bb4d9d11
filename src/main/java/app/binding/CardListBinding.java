/*
 * Gives callers typed references to the views of the activity_tracker layout, so they need no id
 * lookups of their own. inflate builds the layout, adds it to a parent if asked, and passes the
 * root to bind. bind finds each child by id, wraps the layout_ad view in a nested
 * ShimmerLayoutBinding, and only then calls the constructor. If any id is missing, bind throws a
 * NullPointerException before any instance exists, so a returned binding has every field set.
 * getRoot returns the ConstraintLayout that bind obtained by casting the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuretracker.heartrate.healthly.R;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;

/**
 * Field names do not match the layout ids. flOne, flTwo and flThree come from btn_alarm, btn_back
 * and frame_content. ivOne, ivTwo and ivThree come from iv_drop_mode, iv_drop_time and iv_up_mode.
 * lnGroup is rl_group_mode_pick, cardView is rl_group_time_pick, tvOne is tv_pick, tvTwo is
 * tv_pick_mode and tvValue is tv_title.
 */
public final class CardListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flOne;

  @NonNull
  public final FrameLayout flTwo;

  @NonNull
  public final FrameLayout flThree;

  @NonNull
  public final AppCompatImageView ivOne;

  @NonNull
  public final AppCompatImageView ivTwo;

  @NonNull
  public final AppCompatImageView ivThree;

  /**
   * This is a nested binding built from the view with id layout_ad, not a view itself. The
   * ShimmerFrameLayout inside it is reached as shimmerContainer.shimmerLayout.
   */
  @NonNull
  public final ShimmerLayoutBinding shimmerContainer;

  @NonNull
  public final LinearLayout lnGroup;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SizeTextView14Run tvOne;

  @NonNull
  public final SizeTextView14Run tvTwo;

  @NonNull
  public final SizeTextView20 tvValue;

  public CardListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flOne,
      @NonNull FrameLayout flTwo, @NonNull FrameLayout flThree, @NonNull AppCompatImageView ivOne,
      @NonNull AppCompatImageView ivTwo, @NonNull AppCompatImageView ivThree,
      @NonNull ShimmerLayoutBinding shimmerContainer, @NonNull LinearLayout lnGroup,
      @NonNull CardView cardView, @NonNull SizeTextView14Run tvOne,
      @NonNull SizeTextView14Run tvTwo, @NonNull SizeTextView20 tvValue) {
    this.rootView = rootView;
    this.flOne = flOne;
    this.flTwo = flTwo;
    this.flThree = flThree;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.ivThree = ivThree;
    this.shimmerContainer = shimmerContainer;
    this.lnGroup = lnGroup;
    this.cardView = cardView;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates the tracker screen without a parent.
   */
  @NonNull
  public static CardListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's layout_ attributes are not applied until the view is added to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the returned root as the
    // inflated view itself. Passing true to inflate would return the parent instead. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id; the ad slot is bound as a nested ShimmerLayoutBinding. Throws
   * NullPointerException naming the first missing id.
   */
  @NonNull
  public static CardListBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so the code after the labeled block can
    // name the one that failed. For example, if iv_drop_time is absent, ivOne was already found,
    // the break leaves id equal to R.id.iv_drop_time, and the message names that resource.
    int id;
    missingId: {
      id = R.id.btn_alarm;
      FrameLayout flOne = ViewBindings.findChildViewById(rootView, id);
      if (flOne == null) {
        break missingId;
      }
      id = R.id.btn_back;
      FrameLayout flTwo = ViewBindings.findChildViewById(rootView, id);
      if (flTwo == null) {
        break missingId;
      }
      id = R.id.frame_content;
      FrameLayout flThree = ViewBindings.findChildViewById(rootView, id);
      if (flThree == null) {
        break missingId;
      }
      id = R.id.iv_drop_mode;
      AppCompatImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }
      id = R.id.iv_drop_time;
      AppCompatImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }
      id = R.id.iv_up_mode;
      AppCompatImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }
      id = R.id.layout_ad;
      View shimmerContainerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerView == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException if shimmer_frame_layout is absent
      // under layout_ad. That message names the nested id, not layout_ad.
      ShimmerLayoutBinding shimmerContainer = ShimmerLayoutBinding.bind(shimmerContainerView);
      id = R.id.rl_group_mode_pick;
      LinearLayout lnGroup = ViewBindings.findChildViewById(rootView, id);
      if (lnGroup == null) {
        break missingId;
      }
      id = R.id.rl_group_time_pick;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.tv_pick;
      SizeTextView14Run tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }
      id = R.id.tv_pick_mode;
      SizeTextView14Run tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }
      id = R.id.tv_title;
      SizeTextView20 tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }
      // This line is reached only after all twelve lookups succeed. The cast throws a
      // ClassCastException if rootView is not a ConstraintLayout.
      return new CardListBinding((ConstraintLayout) rootView, flOne, flTwo, flThree, ivOne, ivTwo, ivThree, shimmerContainer, lnGroup, cardView, tvOne, tvTwo, tvValue);
    }
    // getResourceName returns the full name in the form package:id/entry, so the message shows the
    // entry name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
