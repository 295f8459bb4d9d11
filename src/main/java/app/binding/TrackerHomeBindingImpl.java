/*
 * Connects the home-screen layout's views to TrackerHomeViewModel and keeps four value texts in
 * step with its maxValue, minValue, avgValue and lastValue LiveData. Construction maps every view
 * into a 44-slot array, hands the kept ones to the base constructor, flags everything dirty and
 * requests a rebind. Changes arrive as bits on the shared dirtyFlags word: the field-change
 * handlers set one bit per LiveData, while setViewModel and invalidateAll set wider bits.
 * executeBindings then takes and clears those bits under the object lock, re-reads only what they
 * cover, re-registers observers and writes the texts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bloodpressuretracker.heartrate.healthly.BR;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.github.mikephil.charting.charts.LineChart;
import com.torvozo.bloodpressurepro.base.ads.native_ad.BloodNativeTemplate;
import com.torvozo.bloodpressurepro.ui.custom.VerticalTextView;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView12;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView36;
import com.torvozo.bloodpressurepro.ui.viewmodels.TrackerHomeViewModel;

public final class TrackerHomeBindingImpl extends TrackerHomeBinding2 {
  @Nullable
  public static final SparseIntArray idIndexMap = new SparseIntArray();

  /**
   * Bit set of pending work: 0x1 maxValue, 0x2 minValue, 0x4 avgValue, 0x8 lastValue, 0x10 view
   * model replaced, 0x20 full rebind. It starts as -1, with all bits set, and the constructor
   * replaces it with 0x20. Every later read and write in this class happens inside
   * synchronized(this).
   */
  public long dirtyFlags = -1L;

  static {

    // Slot 6 holds the included banner layout's root, which the constructor wraps with
    // AdBannerBinding.bind instead of passing it on as a view.
    idIndexMap.put(R.id.layoutAds, 6);
    idIndexMap.put(R.id.groupChart, 7);

    idIndexMap.put(R.id.bigNativeTemplate, 8);
    idIndexMap.put(R.id.layoutData, 9);
    idIndexMap.put(R.id.guideline1, 10);
    idIndexMap.put(R.id.guideline2, 11);

    idIndexMap.put(R.id.viewBg, 12);

    idIndexMap.put(R.id.groupDiary, 13);

    idIndexMap.put(R.id.cslMax, 14);
    idIndexMap.put(R.id.tvMax, 15);

    idIndexMap.put(R.id.cslMin, 16);
    idIndexMap.put(R.id.tvMin, 17);

    idIndexMap.put(R.id.cslLast, 18);
    idIndexMap.put(R.id.tvLast, 19);

    idIndexMap.put(R.id.cslAVG, 20);
    idIndexMap.put(R.id.layoutAvg, 21);
    idIndexMap.put(R.id.tvAvg, 22);

    idIndexMap.put(R.id.tvStressState, 23);

    idIndexMap.put(R.id.cslViewMoreAnalysis, 24);
    idIndexMap.put(R.id.btnViewAnalysis, 25);

    idIndexMap.put(R.id.groupStress, 26);
    idIndexMap.put(R.id.groupStressChart, 27);
    idIndexMap.put(R.id.tvTapToSee, 28);
    idIndexMap.put(R.id.cslValueDetail, 29);
    idIndexMap.put(R.id.tvHrChartDetail, 30);
    idIndexMap.put(R.id.column01, 31);
    idIndexMap.put(R.id.tvStateChartDetail, 32);
    idIndexMap.put(R.id.tvDateChartDetail, 33);
    idIndexMap.put(R.id.textStress, 34);
    idIndexMap.put(R.id.chartStress, 35);

    idIndexMap.put(com.bloodpressuretracker.heartrate.healthly.R.id.text2, 36);
    idIndexMap.put(R.id.btnViewHistory, 37);
    idIndexMap.put(R.id.rcvHistory, 38);
    idIndexMap.put(R.id.layoutEmpty, 39);
    idIndexMap.put(R.id.tvNoRecord, 40);
    idIndexMap.put(R.id.btnAddRecordNow, 41);
    idIndexMap.put(R.id.layoutLoading, 42);
    // The highest slot, 43, fixes the array length of 44 used by mapBindings.
    idIndexMap.put(R.id.fab_action, 43);
  }

  public TrackerHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The views must be mapped before the base constructor runs, so the result is passed in as an
    // argument through this private constructor.
    this(bindingComponent, root, mapBindings(root));
  }

  private TrackerHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument is a fixed slot cast to the type its field needs, so a view of another type in
    // that slot throws ClassCastException here. Slots 2 to 5 are the last, avg, min and max value
    // texts.
    super(bindingComponent, root,
         (BloodNativeTemplate) bindings[8],
         (SizeTextView16) bindings[41],
         (SizeTextView14) bindings[25],
         (SizeTextView14) bindings[37],
         (LineChart) bindings[35],
         (ConstraintLayout) bindings[29],
         (AppCompatImageView) bindings[43],
         (View) bindings[10],
         (View) bindings[11],
         bindings[6] != null ? AdBannerBinding.bind((View) bindings[6]) : null,
         (LinearLayout) bindings[21],
         (LinearLayout) bindings[9],
         (LinearLayout) bindings[39],
         (FrameLayout) bindings[42],
         (RecyclerView) bindings[38],
         (SizeTextView36) bindings[5],
         (AppCompatTextView) bindings[33],
         (SizeTextView36) bindings[30],
         (SizeTextView20) bindings[4],
         (SizeTextView20) bindings[2],
         (SizeTextView20) bindings[3],
         (SizeTextView16) bindings[32],
         (SizeTextView16Run) bindings[23],
         (SizeTextView16Run) bindings[28],
         (View) bindings[12]
    );
    // Mapped views that are not kept as fields.
    Guideline object_column01 = (Guideline) bindings[31];
    ConstraintLayout object_cslAVG = (ConstraintLayout) bindings[20];
    LinearLayout object_cslLast = (LinearLayout) bindings[18];
    LinearLayout object_cslMax = (LinearLayout) bindings[14];
    LinearLayout object_cslMin = (LinearLayout) bindings[16];
    ConstraintLayout object_cslViewMoreAnalysis = (ConstraintLayout) bindings[24];
    NestedScrollView object_groupChart = (NestedScrollView) bindings[7];
    LinearLayout object_groupDiary = (LinearLayout) bindings[13];
    LinearLayout object_groupStress = (LinearLayout) bindings[26];
    ConstraintLayout object_groupStressChart = (ConstraintLayout) bindings[27];
    AppCompatTextView object_text2 = (AppCompatTextView) bindings[36];
    VerticalTextView object_textStress = (VerticalTextView) bindings[34];
    SizeTextView16Run object_tvAvg = (SizeTextView16Run) bindings[22];
    SizeTextView12 object_tvLast = (SizeTextView12) bindings[19];
    SizeTextView12 object_tvMax = (SizeTextView12) bindings[15];
    SizeTextView12 object_tvMin = (SizeTextView12) bindings[17];
    SizeTextView16 object_tvNoRecord = (SizeTextView16) bindings[40];

    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);

    // Clearing the tags removes the binding markers that mapBindings read. The two
    // ConstraintLayouts in slots 0 and 1 are cleared the same way just above.
    this.tvMaxValue.setTag(null);
    this.tvMinValue.setTag(null);
    this.tvLastValue.setTag(null);
    this.tvAvgValue.setTag(null);

    // Stores this binding on the root under R.id.dataBinding, so the library can find the existing
    // binding from the view instead of creating another.
    root.setTag(R.id.dataBinding, this);

    synchronized (this) {
      // 0x20 lies inside every mask in executeBindings, so the first pass reads all four values
      // and writes all four texts.
      this.dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  // Collects the views of the layout into an array indexed by idIndexMap.
  private static Object[] mapBindings(View root) {
    // 44 slots cover indices 0 to 43. The library's mapBindings returns a filled array of that
    // length, which is copied into bindings.
    Object[] bindings = new Object[44];
    System.arraycopy(mapBindings((androidx.databinding.DataBindingComponent) null, root, bindings.length, null, idIndexMap), 0, bindings, 0, bindings.length);
    return bindings;
  }

  @Override
  public final boolean hasPendingBindings() {
    // Any set bit counts as pending, including the 0x20 left from construction before the first
    // executeBindings.
    synchronized (this) {
      if (this. dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }


  @Override
  protected final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {

    // localFieldId is the slot given to updateLiveDataRegistration: 0 maxValue, 1 minValue, 2
    // avgValue, 3 lastValue. Any other slot reports no change.
    switch (localFieldId) {

      case 0: {
        androidx.lifecycle.LiveData viewModelMaxValue = (androidx.lifecycle.LiveData) variable;
        boolean changed = false;
        // A LiveData emission reports a whole-object change, BR._all, and only that marks the slot
        // dirty. Other field ids return false and trigger nothing.
        if (fieldId == com.bloodpressuretracker.heartrate.healthly.BR._all) {
          synchronized (this) {
            this. dirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      }

      case 1: {
        androidx.lifecycle.LiveData viewModelMinValue = (androidx.lifecycle.LiveData) variable;
        // Same rule as slot 0, applied through a helper: minValue sets 0x2, slot 2 (avg) sets 0x4
        // and slot 3 (last) sets 0x8.
        return
          onChangeMinValue(
    fieldId );
      }

      case 2: {
        androidx.lifecycle.LiveData viewModelAvgValue = (androidx.lifecycle.LiveData) variable;
        return
          onChangeAvgValue(
    fieldId );
      }

      case 3: {
        androidx.lifecycle.LiveData viewModelLastValue = (androidx.lifecycle.LiveData) variable;
        return
          onChangeLastValue(
    fieldId );
      }
    }

    return false;
  }

  public final boolean onChangeMinValue(
      int fieldId) {
    switch( fieldId ) {
      case com.bloodpressuretracker.heartrate.healthly.BR._all:
      {
        synchronized ( this) {
          this. dirtyFlags |= 0x2L;
          return true;
        }
      }
    }
    return false;
  }
  public final boolean onChangeLastValue(
      int fieldId) {
    switch( fieldId ) {
      case com.bloodpressuretracker.heartrate.healthly.BR._all:
      {
        synchronized ( this) {
          this. dirtyFlags |= 0x8L;
          return true;
        }
      }
    }
    return false;
  }
  public final boolean onChangeAvgValue(
      int fieldId) {
    switch( fieldId ) {
      case com.bloodpressuretracker.heartrate.healthly.BR._all:
      {
        synchronized ( this) {
          this. dirtyFlags |= 0x4L;
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Snapshot and clear under the lock, so a change that arrives while the texts are being
    // written sets fresh bits and is picked up by the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelMaxValueInt0 = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelMinValueInt0 = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLastValueInt0 = null;
    androidx.lifecycle.LiveData<Integer> viewModelLastValue = null;
    androidx.lifecycle.LiveData<Integer> viewModelMinValue = null;
    androidx.lifecycle.LiveData<Integer> viewModelAvgValue = null;
    com.torvozo.bloodpressurepro.ui.viewmodels.TrackerHomeViewModel viewModel = this. viewModel;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelAvgValueInt0 = null;
    androidx.lifecycle.LiveData<Integer> viewModelMaxValue = null;

    // 0x3f covers all six bits, and each block below tests its own LiveData bit plus 0x10 and
    // 0x20. For example, 0x31 = maxValue 0x1 | view model 0x10 | full 0x20, so replacing the view
    // model refreshes all four values while a single emission refreshes only one.
    if ((dirtyFlags & 0x3fL) != 0) {

      if ((dirtyFlags & 0x31L) != 0) {
        if (viewModel != null) {
          // read viewModel.maxValue
          viewModelMaxValue = viewModel.maxValue;
        }
        // Moves observation slot 0 to the current LiveData and drops the previous one. With a null
        // view model the slot is cleared and nothing is observed.
        updateLiveDataRegistration(0, viewModelMaxValue);

        // safeUnbox turns a missing view model, a missing LiveData or a null value into 0, so the
        // text shows "0"; a held value of 72 becomes "72".
        androidxDatabindingViewDataBindingSafeUnboxViewModelMaxValueInt0 = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelMaxValue != null ? viewModelMaxValue.getValue() : null));
      }

      if ((dirtyFlags & 0x32L) != 0) {
        if (viewModel != null) {
          // read viewModel.minValue
          viewModelMinValue = viewModel.minValue;
        }
        updateLiveDataRegistration(1, viewModelMinValue);

        androidxDatabindingViewDataBindingSafeUnboxViewModelMinValueInt0 = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelMinValue != null ? viewModelMinValue.getValue() : null));
      }

      if ((dirtyFlags & 0x34L) != 0) {
        if (viewModel != null) {
          // read viewModel.avgValue
          viewModelAvgValue = viewModel.avgValue;
        }
        updateLiveDataRegistration(2, viewModelAvgValue);

        androidxDatabindingViewDataBindingSafeUnboxViewModelAvgValueInt0 = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelAvgValue != null ? viewModelAvgValue.getValue() : null));
      }

      if ((dirtyFlags & 0x38L) != 0) {
        if (viewModel != null) {
          // read viewModel.lastValue
          viewModelLastValue = viewModel.lastValue;
        }
        updateLiveDataRegistration(3, viewModelLastValue);

        androidxDatabindingViewDataBindingSafeUnboxViewModelLastValueInt0 = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelLastValue != null ? viewModelLastValue.getValue() : null));
      }
    }
    // Each text is rewritten only when its own mask matched, using the string computed above. With
    // only 0x8 set, just tvLastValue changes.
    if ((dirtyFlags & 0x31L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxValue, androidxDatabindingViewDataBindingSafeUnboxViewModelMaxValueInt0);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinValue, androidxDatabindingViewDataBindingSafeUnboxViewModelMinValueInt0);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastValue, androidxDatabindingViewDataBindingSafeUnboxViewModelLastValueInt0);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvgValue, androidxDatabindingViewDataBindingSafeUnboxViewModelAvgValueInt0);
    }
  }

  @Override
  public final void setViewModel(@Nullable com.torvozo.bloodpressurepro.ui.viewmodels.TrackerHomeViewModel ViewModel) {
    this. viewModel = ViewModel;
    synchronized(this) {
      // 0x10 is part of all four masks, so the next pass re-reads every LiveData from the new
      // model and re-registers the observers.
      this. dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, which is enough because 0x20 alone matches every mask in
      // executeBindings.
      this.dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.viewModel is accepted, and the cast throws ClassCastException for a non-null object
    // of another type. Unknown ids return false and leave the state untouched.
    if (BR.viewModel == variableId) {
      setViewModel((com.torvozo.bloodpressurepro.ui.viewmodels.TrackerHomeViewModel) variable);
      return true;
    }
    return false;
  }
}
