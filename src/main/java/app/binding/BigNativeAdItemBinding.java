/*
 * Builds a typed view holder for one list-row layout that has check, share and delete controls,
 * image and text views, and a native ad area, with one reference for each of its twelve views.
 * Callers either inflate the row through inflate, which hands the new root to bind, or call bind
 * on a view they already hold. Both paths end in the constructor, so a binding only exists once
 * every child has been found. getRoot returns the outer LinearLayout for an adapter or parent to
 * attach.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuretracker.heartrate.healthly.R;

import com.torvozo.bloodpressurepro.base.ads.native_ad.BigNativeNoMediaTemplate;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView36;

public final class BigNativeAdItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox btnCheck;

  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final FrameLayout btnShare;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final BigNativeNoMediaTemplate layoutAd;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final SizeTextView20 tvResultStress;

  @NonNull
  public final SizeTextView36 tvStressValue;

  @NonNull
  public final SizeTextView14Run tvTime;

  @NonNull
  public final View viewState;

  public BigNativeAdItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox btnCheck,
      @NonNull FrameLayout btnDelete, @NonNull FrameLayout btnShare,
      @NonNull AppCompatImageView imgBg, @NonNull FrameLayout adContainer,
      @NonNull BigNativeNoMediaTemplate layoutAd,
      @NonNull ConstraintLayout layoutItem, @NonNull SizeTextView20 tvResultStress,
      @NonNull SizeTextView36 tvStressValue, @NonNull SizeTextView14Run tvTime,
      @NonNull View viewState) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.imgBg = imgBg;
    this.adContainer = adContainer;
    this.layoutAd = layoutAd;
    this.layoutItem = layoutItem;
    this.tvResultStress = tvResultStress;
    this.tvStressValue = tvStressValue;
    this.tvTime = tvTime;
    this.viewState = viewState;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BigNativeAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the row gets the parent's layout params without being
    // added yet. The addView below attaches it only when attachToParent is true, and in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_stress_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves the children the same way whether or not the root was just added to a parent.
    return bind(root);
  }

  @NonNull
  public static BigNativeAdItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding exactly the id that
    // was missing. Lookups run in field order and stop at the first failure: if btnShare is
    // absent, btnCheck and btnDelete were found and nothing from imgBg onward is searched.
    missingId: {
      id = R.id.btnCheck;
      CheckBox btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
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

      id = R.id.imgBg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      BigNativeNoMediaTemplate layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tvResultStress;
      SizeTextView20 tvResultStress = ViewBindings.findChildViewById(rootView, id);
      if (tvResultStress == null) {
        break missingId;
      }

      id = R.id.tvStressValue;
      SizeTextView36 tvStressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStressValue == null) {
        break missingId;
      }

      id = R.id.tvTime;
      SizeTextView14Run tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewState;
      View viewState = ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      // Reached only when all eleven children were found. The cast requires the layout's top view
      // to be a LinearLayout; otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new BigNativeAdItemBinding((LinearLayout) rootView, btnCheck, btnDelete, btnShare, imgBg, adContainer, layoutAd, layoutItem, tvResultStress, tvStressValue, tvTime, viewState);
    }
    // getResourceName gives the full package:id/name form, so the message names the absent view,
    // for example ending in id/btnShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
