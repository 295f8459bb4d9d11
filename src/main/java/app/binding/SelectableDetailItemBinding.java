/*
 * Inflates selectable_detail_item and exposes sixteen children of its LinearLayout root as typed
 * fields. Both inflate overloads lead into bind, which can also wrap a view built elsewhere. bind
 * resolves each child by id in a fixed sequence and throws a NullPointerException with the
 * resource name of the first id not found. The first ten fields have the same names and types as
 * the compact item binding's fields, and seven more image, text and layout views follow.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;

import androidx.viewbinding.ViewBinding;

public final class SelectableDetailItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameA;

  @NonNull
  public final FrameLayout frameB;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout frameC;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SizeTextView20 valueText;

  @NonNull
  public final SizeTextView14Run labelText;
  /**
   * btnBack through btnDelete are filled by the last seven lookups in bind, after labelText.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RelativeLayout rlGroupTimePick;

  @NonNull
  public final SizeTextView14 tvPick;

  @NonNull
  public final AppCompatImageView ivDrop;

  @NonNull
  public final SizeTextView14 tvCountSelected;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final AppCompatImageView btnDelete;


  /**
   * bind guarantees non-null values here, but nothing checks the arguments of a direct call to
   * this constructor.
   */
  public SelectableDetailItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameA,
      @NonNull FrameLayout frameB, @NonNull CheckBox checkBox, @NonNull FrameLayout frameC,
      @NonNull AppCompatImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull CardView cardView, @NonNull SizeTextView20 valueText,
      @NonNull SizeTextView14Run labelText,
      @NonNull AppCompatImageView btnBack,
      @NonNull RelativeLayout rlGroupTimePick,
      @NonNull SizeTextView14 tvPick,
      @NonNull AppCompatImageView ivDrop,
      @NonNull SizeTextView14 tvCountSelected,
      @NonNull AppCompatImageView btnShare,
      @NonNull AppCompatImageView btnDelete) {
    this.rootView = rootView;
    this.frameA = frameA;
    this.frameB = frameB;
    this.checkBox = checkBox;
    this.frameC = frameC;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.cardView = cardView;
    this.valueText = valueText;
    this.labelText = labelText;
    this.btnBack = btnBack;
    this.rlGroupTimePick = rlGroupTimePick;
    this.tvPick = tvPick;
    this.ivDrop = ivDrop;
    this.tvCountSelected = tvCountSelected;
    this.btnShare = btnShare;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectableDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is detached and has no LayoutParams built
    // by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectableDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater returning the item root rather than the parent, which bind
    // and its LinearLayout cast depend on. The parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.selectable_detail_item, parent, false);
    // Needs a non-null parent when true; with a null parent, addView throws a NullPointerException
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id; a missing one throws NullPointerException naming its id.
   */
  @NonNull
  public static SelectableDetailItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it still identifies the view that failed.
    int id;
    missingId: {
      // Example: if frameA, frameB and checkBox resolve but frameC does not, control leaves the
      // block with id equal to R.id.frameC and the message names frameC. Later ids are never
      // searched.
      id = R.id.frameA;
      FrameLayout frameA = ViewBindings.findChildViewById(rootView, id);
      if (frameA == null) {
        break missingId;
      }

      id = R.id.frameB;
      FrameLayout frameB = ViewBindings.findChildViewById(rootView, id);
      if (frameB == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.frameC;
      FrameLayout frameC = ViewBindings.findChildViewById(rootView, id);
      if (frameC == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.valueText;
      SizeTextView20 valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.labelText;
      SizeTextView14Run labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // This later group continues the same chain, so if any one of these views is missing, bind
      // still stops and returns no binding.
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rlGroupTimePick;
      // The generic lookup casts without a check, so a view of another type at this id fails with
      // a ClassCastException at this assignment, not with the missing-view message.
      RelativeLayout rlGroupTimePick = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupTimePick == null) {
        break missingId;
      }

      id = R.id.tvPick;
      SizeTextView14 tvPick = ViewBindings.findChildViewById(rootView, id);
      if (tvPick == null) {
        break missingId;
      }

      id = R.id.ivDrop;
      AppCompatImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.tvCountSelected;
      SizeTextView14 tvCountSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvCountSelected == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // Argument order matches the constructor signature exactly. Swapping two views of the same
      // type, such as btnShare and btnDelete, would compile but bind the wrong view.
      return new SelectableDetailItemBinding((LinearLayout) rootView, frameA, frameB, checkBox, frameC, imageView, recyclerView, cardView, valueText, labelText, btnBack, rlGroupTimePick, tvPick, ivDrop, tvCountSelected, btnShare, btnDelete);
    }
    // Reached only through a break. getResourceName gives the package:type/entry name of the id
    // left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
