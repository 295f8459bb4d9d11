package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

/**
 * Binds the heart-rate history screen: filters, the record list and the select/sort tools.
 */
public final class ActivityHeartRateHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RelativeLayout rlGroupTimePick;

  @NonNull
  public final SizeTextView14 tvPick;

  @NonNull
  public final AppCompatImageView ivUpMode;

  @NonNull
  public final AppCompatImageView ivDropMode;

  @NonNull
  public final SizeTextView14 tvPickMode;

  @NonNull
  public final LinearLayout layoutTool;

  @NonNull
  public final AppCompatImageView btnSelectAll;

  @NonNull
  public final AppCompatImageView btnSort;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final SizeTextView16 tvNoRecord;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final FrameLayout layoutAd;

  private ActivityHeartRateHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnBack, @NonNull RelativeLayout rlGroupTimePick, @NonNull SizeTextView14 tvPick, @NonNull AppCompatImageView ivUpMode, @NonNull AppCompatImageView ivDropMode, @NonNull SizeTextView14 tvPickMode, @NonNull LinearLayout layoutTool, @NonNull AppCompatImageView btnSelectAll, @NonNull AppCompatImageView btnSort, @NonNull RecyclerView rcvHistory, @NonNull SizeTextView16 tvNoRecord, @NonNull FrameLayout layoutLoading, @NonNull FrameLayout layoutAd) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rlGroupTimePick = rlGroupTimePick;
    this.tvPick = tvPick;
    this.ivUpMode = ivUpMode;
    this.ivDropMode = ivDropMode;
    this.tvPickMode = tvPickMode;
    this.layoutTool = layoutTool;
    this.btnSelectAll = btnSelectAll;
    this.btnSort = btnSort;
    this.rcvHistory = rcvHistory;
    this.tvNoRecord = tvNoRecord;
    this.layoutLoading = layoutLoading;
    this.layoutAd = layoutAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_heart_rate_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rlGroupTimePick;
      RelativeLayout rlGroupTimePick = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupTimePick == null) {
        break missingId;
      }

      id = R.id.tvPick;
      SizeTextView14 tvPick = ViewBindings.findChildViewById(rootView, id);
      if (tvPick == null) {
        break missingId;
      }

      id = R.id.ivUpMode;
      AppCompatImageView ivUpMode = ViewBindings.findChildViewById(rootView, id);
      if (ivUpMode == null) {
        break missingId;
      }

      id = R.id.ivDropMode;
      AppCompatImageView ivDropMode = ViewBindings.findChildViewById(rootView, id);
      if (ivDropMode == null) {
        break missingId;
      }

      id = R.id.tvPickMode;
      SizeTextView14 tvPickMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPickMode == null) {
        break missingId;
      }

      id = R.id.layoutTool;
      LinearLayout layoutTool = ViewBindings.findChildViewById(rootView, id);
      if (layoutTool == null) {
        break missingId;
      }

      id = R.id.btnSelectAll;
      AppCompatImageView btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.btnSort;
      AppCompatImageView btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.rcvHistory;
      RecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistory == null) {
        break missingId;
      }

      id = R.id.tvNoRecord;
      SizeTextView16 tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      return new ActivityHeartRateHistoryBinding((ConstraintLayout) rootView, btnBack, rlGroupTimePick, tvPick, ivUpMode, ivDropMode, tvPickMode, layoutTool, btnSelectAll, btnSort, rcvHistory, tvNoRecord, layoutLoading, layoutAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
