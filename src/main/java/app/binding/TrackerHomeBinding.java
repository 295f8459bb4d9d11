/*
 * A data binding class that writes four systolic figures from a TrackerHomeViewModel into text
 * views: the average, the latest, the maximum and the minimum. A static id map and mapBindings
 * gather the layout's views into numbered slots that feed the superclass constructor. After
 * construction, setViewModel, LiveData change callbacks and invalidateAll each set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes the flags, re-reads and
 * re-registers only the LiveData whose bits are set, and writes their values as text. After
 * construction, changes to the flags are made under synchronized(this).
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bloodpressuretracker.heartrate.healthly.BR;
import com.github.mikephil.charting.charts.LineChart;
import com.torvozo.bloodpressurepro.base.ads.native_ad.BloodNativeTemplate;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView36;
import com.torvozo.bloodpressurepro.ui.viewmodels.TrackerHomeViewModel;

/**
 * The view fields and the viewModel field used below are inherited, since this class declares none
 * of them.
 */
public final class TrackerHomeBinding extends FragmentTrackerHomeBinding {

    /**
     * Maps view resource ids to slot numbers in the array built by collectViews; for example,
     * layoutAds goes to slot 6 and fab_action to slot 47. Slots 0 to 5 have no entry here, yet the
     * constructor still reads them and clears their tags. The array length must stay above the
     * largest slot number.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.layoutAds, 6);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.groupChart, 7);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.bigNativeTemplate, 8);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.layoutData, 9);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.guideline1, 10);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.guideline2, 11);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.viewBg, 12);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.groupDiary, 13);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.cslMax, 14);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.tvMax, 15);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.cslMin, 16);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.tvMin, 17);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.cslLast, 18);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.tvLast, 19);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.cslAVG, 20);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.layoutAvg, 21);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.tvAvg, 22);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.tvHeartRateState, 23);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.cslViewMoreAnalysis, 24);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.btnViewAnalysis, 25);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.groupHearRate, 26);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.tvTapToSee, 27);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.cslValueDetail, 28);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.tvHrChartDetail, 29);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.column01, 30);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.tvStateChartDetail, 31);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.tvDateChartDetail, 32);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.text1, 33);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.chartHeartRate, 34);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.text2, 35);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.btnViewHistory, 36);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.rcvHistory, 37);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.layoutEmpty, 38);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.tvNoRecord, 39);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.btnAddRecordNow, 40);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.btnAddManually2, 41);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.layoutLoading, 42);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.cslAction, 43);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.line, 44);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.btn_measure_now, 45);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.btn_add_manually, 46);
        VIEW_ID_MAP.put(com.bloodpressuretracker.heartrate.healthly.R.id.fab_action, 47);
    }

    /**
     * A bit set of pending work: 0x1 minSystolicLive, 0x2 systolicAtLatestLive, 0x4
     * averageSystolicLive, 0x8 maxSystolicLive, 0x10 a new view model, and 0x20 a full refresh. A
     * set bit means the matching text must be recomputed on the next executeBindings.
     */
    public long mDirtyFlags;

    public TrackerHomeBinding(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View rootView) {
        this(bindingComponent, rootView, collectViews(rootView));
    }

    private static Object[] collectViews(@NonNull final View rootView) {
        // The array has 48 slots, one more than the largest number in VIEW_ID_MAP (47).
        // mapBindings is given a null component rather than the constructor's bindingComponent,
        // and no include table.
        final Object[] bindings = new Object[48];
        System.arraycopy(mapBindings((androidx.databinding.DataBindingComponent) null, rootView, bindings.length, null, VIEW_ID_MAP), 0, bindings, 0, bindings.length);
        return bindings;
    }

    private TrackerHomeBinding(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View rootView, @NonNull final Object[] bindings) {
        // Casts each slot to the type the superclass constructor expects. Slot 6 (layoutAds) is
        // wrapped with AdBannerBinding.bind, or passed as null if the layout has no view there. A
        // wrong slot number compiles, but it fails with ClassCastException when the types differ,
        // or silently binds another view when they match.
        super(bindingComponent, rootView, (BloodNativeTemplate) bindings[8],
                (SizeTextView16Run) bindings[46], (SizeTextView16) bindings[41],
                (SizeTextView16) bindings[40], (SizeTextView16Run) bindings[45],
                (SizeTextView14) bindings[25], (SizeTextView14) bindings[36],
                (LineChart) bindings[34], (ConstraintLayout) bindings[43],
                (ConstraintLayout) bindings[28], (AppCompatImageView) bindings[47],
                (View) bindings[10], (View) bindings[11], bindings[6] != null ?
                        AdBannerBinding.bind((View) bindings[6]) : null,
                (LinearLayout) bindings[21], (LinearLayout) bindings[9],
                (LinearLayout) bindings[38], (FrameLayout) bindings[42],
                (RecyclerView) bindings[37], (SizeTextView36) bindings[5],
                (AppCompatTextView) bindings[32], (SizeTextView16Run) bindings[23],
                (SizeTextView36) bindings[29], (SizeTextView20) bindings[4],
                (SizeTextView20) bindings[2], (SizeTextView20) bindings[3],
                (SizeTextView16) bindings[31], (SizeTextView16Run) bindings[27],
                (View) bindings[12]);
        mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // These four text views are the only views executeBindings writes to.
        this.valueXLarge.setTag(null);
        this.valueMedium.setTag(null);
        this.valueMediumSecond.setTag(null);
        this.valueMediumThird.setTag(null);
        // Tags the root with this binding, so data binding lookups on the root view, such as
        // DataBindingUtil.getBinding, return this instance.
        rootView.setTag(com.bloodpressuretracker.heartrate.healthly.R.id.dataBinding, this);
        synchronized (this) {
            // 0x20 is part of every text mask used in executeBindings (0x31, 0x32, 0x34, 0x38), so
            // the first pass fills all four texts. This happens even before a view model is set,
            // and with no view model each text shows "0".
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(final int index, final Object object, final int introspectedField) {
        switch (index) {
            case 0:
                if (introspectedField == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onLiveDataYChanged(introspectedField);
            case 2:
                return onLiveDataZChanged(introspectedField);
            case 3:
                return onLiveDataWChanged(introspectedField);
        }
        return false;
    }

    /**
     * The slot 1 handler marks 0x2. Among the text masks only 0x32 contains it, so just
     * valueMedium is recomputed unless other bits are set too.
     */
    public final boolean onLiveDataYChanged(final int introspectedField) {
        if (introspectedField == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The slot 2 handler marks 0x4, which only the 0x34 text mask contains, so valueXLarge is
     * recomputed.
     */
    public final boolean onLiveDataZChanged(final int introspectedField) {
        if (introspectedField == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The slot 3 handler marks 0x8, which only the 0x38 text mask contains, so valueMediumSecond
     * is recomputed.
     */
    public final boolean onLiveDataWChanged(final int introspectedField) {
        if (introspectedField == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x10, which lies in all four text masks. The next pass therefore re-reads all four
     * LiveData from the new model and moves each slot's observer onto it. notifyPropertyChanged
     * lets observers of this binding's viewModel property react.
     */
    @Override
    public final void setViewModel(
            @Nullable final TrackerHomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        final androidx.lifecycle.LiveData<Integer> getterValue6;
        final Integer getValue15;
        final androidx.lifecycle.LiveData<Integer> getterValue5;
        final Integer getValue14;
        final androidx.lifecycle.LiveData<Integer> getterValue4;
        final Integer getValue23;
        final androidx.lifecycle.LiveData<Integer> getterValue3;
        final Integer getValue22;
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringValueOfValue = null;
        String stringValueOfValue4 = null;
        String stringValueOfValue5 = null;
        String stringValueOfValue6 = null;
        final com.torvozo.bloodpressurepro.ui.viewmodels.TrackerHomeViewModel viewModel = this.viewModel;
        // 0x3f is the union of all six bits. With none set, nothing is read, and the writes below
        // are skipped too, since each of their masks lies inside 0x3f.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, 0x31 is 0x20 | 0x10 | 0x01. The minimum is refreshed on a full refresh,
            // a new view model or a change in minSystolicLive, but not when only another LiveData
            // changes.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.minSystolicLive
                    getterValue6 = viewModel.minSystolicLive;
                }
                else {
                    getterValue6 = null;
                }
                // Re-registering slot 0 keeps the observer on the current LiveData. Passing null
                // drops the previous observer, as happens when the view model is null.
                updateLiveDataRegistration(0, getterValue6);


                // A null LiveData, or one with no value yet, leaves getValue15 null. safeUnbox
                // then turns null into 0, so the text reads "0" rather than "null".
                if (getterValue6 != null) {
                    // read viewModel.minSystolicLive.getValue()
                    getValue15 = getterValue6.getValue();
                }
                else {
                    getValue15 = null;
                }

                // read String.valueOf(viewModel.minSystolicLive.getValue())
                stringValueOfValue6 = String.valueOf(ViewDataBinding.safeUnbox(getValue15));
            }
            // 0x32 pairs systolicAtLatestLive with slot 1, and the result ends up in valueMedium.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.systolicAtLatestLive
                    getterValue5 = viewModel.systolicAtLatestLive;
                }
                else {
                    getterValue5 = null;
                }
                updateLiveDataRegistration(1, getterValue5);


                if (getterValue5 != null) {
                    // read viewModel.systolicAtLatestLive.getValue()
                    getValue14 = getterValue5.getValue();
                }
                else {
                    getValue14 = null;
                }

                // read String.valueOf(viewModel.systolicAtLatestLive.getValue())
                stringValueOfValue5 = String.valueOf(ViewDataBinding.safeUnbox(getValue14));
            }
            // 0x34 pairs averageSystolicLive with slot 2, and the result is written to
            // valueXLarge.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.averageSystolicLive
                    getterValue4 = viewModel.averageSystolicLive;
                }
                else {
                    getterValue4 = null;
                }
                updateLiveDataRegistration(2, getterValue4);


                if (getterValue4 != null) {
                    // read viewModel.averageSystolicLive.getValue()
                    getValue23 = getterValue4.getValue();
                }
                else {
                    getValue23 = null;
                }

                // read String.valueOf(viewModel.averageSystolicLive.getValue())
                stringValueOfValue4 = String.valueOf(ViewDataBinding.safeUnbox(getValue23));
            }
            // 0x38 pairs maxSystolicLive with slot 3. Its string goes into stringValueOfValue,
            // which feeds valueMediumSecond.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.maxSystolicLive
                    getterValue3 = viewModel.maxSystolicLive;
                }
                else {
                    getterValue3 = null;
                }
                updateLiveDataRegistration(3, getterValue3);


                if (getterValue3 != null) {
                    // read viewModel.maxSystolicLive.getValue()
                    getValue22 = getterValue3.getValue();
                }
                else {
                    getValue22 = null;
                }

                // read String.valueOf(viewModel.maxSystolicLive.getValue())
                stringValueOfValue = String.valueOf(ViewDataBinding.safeUnbox(getValue22));
            }
        }
        // Each write uses the same mask as the read that built its string, so a text view is
        // touched only when its string was just computed. A mismatched mask would write a null
        // string.
        if ((0x34L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.valueXLarge, stringValueOfValue4);
        }
        if ((0x32L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.valueMedium, stringValueOfValue5);
        }
        if ((0x38L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.valueMediumSecond, stringValueOfValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.valueMediumThird, stringValueOfValue6);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.torvozo.bloodpressurepro.ui.viewmodels.TrackerHomeViewModel) variable);
            return true;
        }
        return false;
    }
}
