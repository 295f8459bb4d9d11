/*
 * Inflates the blood sugar advice layout and wraps its FrameLayout root and single RecyclerView in
 * one holder. inflate does both the inflation and the id lookup in one method. getRoot returns the
 * FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;

public final class BloodSugarAdviceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView bloodSugarDetail;

  public BloodSugarAdviceBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView bloodSugarDetail) {
    this.rootView = rootView;
    this.bloodSugarDetail = bloodSugarDetail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BloodSugarAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller attaches the root and provides its layout params.
    View rootView = inflater.inflate(R.layout.layout_blood_sugar_content_advice, null, false);
    int id;
    missingId: {
      id = R.id.rv_blood_sugar_detail;
      RecyclerView bloodSugarDetail =
          (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_blood_sugar_detail);
      // A missing RecyclerView jumps past the return to the exception, whose message names
      // rv_blood_sugar_detail.
      if (bloodSugarDetail == null) {
        break missingId;
      }

      return new BloodSugarAdviceBinding((FrameLayout) rootView, bloodSugarDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
