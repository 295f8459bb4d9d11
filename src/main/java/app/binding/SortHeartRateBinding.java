/*
 * Gives callers the sort sheet's views as typed fields instead of id lookups. Either inflate
 * overload creates the layout and passes its root to bind. bind finds each child view and calls
 * the private constructor only once every one is present, so each view field is non-null for the
 * life of the binding. Nothing here reacts to clicks or radio state; that is left to the code
 * holding the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;

/**
 * Binds the heart-rate sort sheet: sort by time or rate, ascending or descending.
 */
public final class SortHeartRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnSortByTime;

  @NonNull
  public final RadioButton radTime;

  @NonNull
  public final LinearLayout btnSortByRate;

  @NonNull
  public final RadioButton radRate;

  @NonNull
  public final LinearLayout btnDesc;

  @NonNull
  public final RadioButton radDesc;

  @NonNull
  public final LinearLayout btnAsc;

  @NonNull
  public final RadioButton radAsc;

  @NonNull
  public final SizeTextView16 btnCancel;

  @NonNull
  public final SizeTextView16 btnSort;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private SortHeartRateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnSortByTime, @NonNull RadioButton radTime, @NonNull LinearLayout btnSortByRate, @NonNull RadioButton radRate, @NonNull LinearLayout btnDesc, @NonNull RadioButton radDesc, @NonNull LinearLayout btnAsc, @NonNull RadioButton radAsc, @NonNull SizeTextView16 btnCancel, @NonNull SizeTextView16 btnSort) {
    this.rootView = rootView;
    this.btnSortByTime = btnSortByTime;
    this.radTime = radTime;
    this.btnSortByRate = btnSortByRate;
    this.radRate = radRate;
    this.btnDesc = btnDesc;
    this.radDesc = radDesc;
    this.btnAsc = btnAsc;
    this.radAsc = radAsc;
    this.btnCancel = btnCancel;
    this.btnSort = btnSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs, while the parent still supplies layout params. attachToParent true needs a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.sort_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortHeartRateBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first missing view in
    // lookup order. For example, if the time row exists but radTime does not, the message names
    // radTime.
    int id;
    missingId: {
      id = R.id.btnSortByTime;
      LinearLayout btnSortByTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSortByTime == null) {
        break missingId;
      }

      id = R.id.radTime;
      RadioButton radTime = ViewBindings.findChildViewById(rootView, id);
      if (radTime == null) {
        break missingId;
      }

      id = R.id.btnSortByRate;
      LinearLayout btnSortByRate = ViewBindings.findChildViewById(rootView, id);
      if (btnSortByRate == null) {
        break missingId;
      }

      id = R.id.radRate;
      RadioButton radRate = ViewBindings.findChildViewById(rootView, id);
      if (radRate == null) {
        break missingId;
      }

      id = R.id.btnDesc;
      LinearLayout btnDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnDesc == null) {
        break missingId;
      }

      id = R.id.radDesc;
      RadioButton radDesc = ViewBindings.findChildViewById(rootView, id);
      if (radDesc == null) {
        break missingId;
      }

      id = R.id.btnAsc;
      LinearLayout btnAsc = ViewBindings.findChildViewById(rootView, id);
      if (btnAsc == null) {
        break missingId;
      }

      id = R.id.radAsc;
      RadioButton radAsc = ViewBindings.findChildViewById(rootView, id);
      if (radAsc == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      SizeTextView16 btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSort;
      SizeTextView16 btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SortHeartRateBinding((LinearLayout) rootView, btnSortByTime, radTime, btnSortByRate, radRate, btnDesc, radDesc, btnAsc, radAsc, btnCancel, btnSort);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
