package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Binds the heart-rate multi-select screen: select all, share and delete the checked records.
 */
public final class FragmentSelectedHeartRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RelativeLayout rlGroupTimePick;

  @NonNull
  public final SizeTextView14 tvPick;

  @NonNull
  public final SizeTextView16 tvCountSelected;

  @NonNull
  public final CheckBox btnSelectAll;

  @NonNull
  public final LinearLayout layoutTool;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final SizeTextView16 tvNoRecord;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final SizeTextView14 tvShare;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final SizeTextView14 tvDelete;

  private FragmentSelectedHeartRateBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnBack, @NonNull RelativeLayout rlGroupTimePick, @NonNull SizeTextView14 tvPick, @NonNull SizeTextView16 tvCountSelected, @NonNull CheckBox btnSelectAll, @NonNull LinearLayout layoutTool, @NonNull RecyclerView rcvHistory, @NonNull SizeTextView16 tvNoRecord, @NonNull LinearLayout btnShare, @NonNull AppCompatImageView ivShare, @NonNull SizeTextView14 tvShare, @NonNull LinearLayout btnDelete, @NonNull AppCompatImageView ivDelete, @NonNull SizeTextView14 tvDelete) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rlGroupTimePick = rlGroupTimePick;
    this.tvPick = tvPick;
    this.tvCountSelected = tvCountSelected;
    this.btnSelectAll = btnSelectAll;
    this.layoutTool = layoutTool;
    this.rcvHistory = rcvHistory;
    this.tvNoRecord = tvNoRecord;
    this.btnShare = btnShare;
    this.ivShare = ivShare;
    this.tvShare = tvShare;
    this.btnDelete = btnDelete;
    this.ivDelete = ivDelete;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_selected_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedHeartRateBinding bind(@NonNull View rootView) {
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

      id = R.id.tvCountSelected;
      SizeTextView16 tvCountSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvCountSelected == null) {
        break missingId;
      }

      id = R.id.btnSelectAll;
      CheckBox btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.layoutTool;
      LinearLayout layoutTool = ViewBindings.findChildViewById(rootView, id);
      if (layoutTool == null) {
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

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tvShare;
      SizeTextView14 tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      SizeTextView14 tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new FragmentSelectedHeartRateBinding((ConstraintLayout) rootView, btnBack, rlGroupTimePick, tvPick, tvCountSelected, btnSelectAll, layoutTool, rcvHistory, tvNoRecord, btnShare, ivShare, tvShare, btnDelete, ivDelete, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
