/*
 * Fills eight numeric text views, tvValue1 to tvValue8 held by the StatsGridBinding superclass,
 * and colors four of them by the stress range their value falls into. The constructor gathers the
 * layout's views into a 67-slot array through mapBindings and sViewsWithIds, hands the loading
 * frame and the eight value views to the superclass, then marks everything dirty and asks for a
 * rebind. Change notifications for eight LiveData slots each set one bit in dirtyFlags through
 * onFieldChange. executeBindings later reads and clears those bits under the object lock to decide
 * which views to rewrite, and invalidateAll restarts the cycle with the full-refresh bit.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bloodpressuretracker.heartrate.healthly.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.torvozo.bloodpressurepro.base.ads.native_ad.BloodNativeTemplate;
import com.torvozo.bloodpressurepro.ui.custom.VerticalTextView;
import com.torvozo.bloodpressurepro.ui.custom.chart.RangeBarChart;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView12;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView36;
import chart.StressRange;
import chart.StressState;
import health.stress.StressRanges;

public final class FragmentHeartRateBinding extends StatsGridBinding {

    /**
     * Maps each view ID that is looked up by ID to its fixed slot in the array mapViews builds;
     * slots 9 to 66 come from here, while slots 0 to 8 are the views mapBindings places by their
     * binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.groupChart, 9);
        sViewsWithIds.put(R.id.bigNativeTemplate, 10);
        sViewsWithIds.put(R.id.tvNoRecord1, 11);
        sViewsWithIds.put(R.id.layoutData, 12);
        sViewsWithIds.put(R.id.groupDiary, 13);
        sViewsWithIds.put(R.id.cslAVG, 14);
        sViewsWithIds.put(R.id.tvAvg, 15);
        sViewsWithIds.put(R.id.tvUnitAvg, 16);
        sViewsWithIds.put(R.id.guideline1, 17);
        sViewsWithIds.put(R.id.cslMax, 18);
        sViewsWithIds.put(R.id.guideline2, 19);
        sViewsWithIds.put(R.id.tvMax, 20);
        sViewsWithIds.put(R.id.tvUnitMax, 21);
        sViewsWithIds.put(R.id.cslMin, 22);
        sViewsWithIds.put(R.id.guideline3, 23);
        sViewsWithIds.put(R.id.tvMin, 24);
        sViewsWithIds.put(R.id.tvUnitMin, 25);
        sViewsWithIds.put(R.id.cslLast, 26);
        sViewsWithIds.put(R.id.guideline4, 27);
        sViewsWithIds.put(R.id.tvLast, 28);
        sViewsWithIds.put(R.id.tvUnitLast, 29);
        sViewsWithIds.put(R.id.groupHearRate, 30);
        sViewsWithIds.put(R.id.tvTitle1, 31);
        sViewsWithIds.put(R.id.ivDetailHeartRate, 32);
        sViewsWithIds.put(R.id.ivPrintHearRate, 33);
        sViewsWithIds.put(com.bloodpressuretracker.heartrate.healthly.R.id.text1, 34);
        sViewsWithIds.put(R.id.chartHeartRate, 35);
        sViewsWithIds.put(R.id.groupStress, 36);
        sViewsWithIds.put(R.id.stressAVG, 37);
        sViewsWithIds.put(R.id.tvStressAvg, 38);
        sViewsWithIds.put(R.id.tvStressUnitAvg, 39);
        sViewsWithIds.put(R.id.guidelineStress1, 40);
        sViewsWithIds.put(R.id.cslStressMax, 41);
        sViewsWithIds.put(R.id.guidelineStress2, 42);
        sViewsWithIds.put(R.id.tvStressMax, 43);
        sViewsWithIds.put(R.id.tvStressUnitMax, 44);
        sViewsWithIds.put(R.id.cslStressMin, 45);
        sViewsWithIds.put(R.id.guidelineStress3, 46);
        sViewsWithIds.put(R.id.tvStressMin, 47);
        sViewsWithIds.put(R.id.tvStressUnitMin, 48);
        sViewsWithIds.put(R.id.cslStressLast, 49);
        sViewsWithIds.put(R.id.guidelineStress4, 50);
        sViewsWithIds.put(R.id.tvStressLast, 51);
        sViewsWithIds.put(R.id.tvStressUnitLast, 52);
        sViewsWithIds.put(R.id.groupStressChart, 53);
        sViewsWithIds.put(R.id.tvTitleStress1, 54);
        sViewsWithIds.put(R.id.ivDetailStress, 55);
        sViewsWithIds.put(R.id.ivPrintStress, 56);
        sViewsWithIds.put(R.id.textStress, 57);
        sViewsWithIds.put(R.id.chartStress, 58);
        sViewsWithIds.put(R.id.layoutEmpty, 59);
        sViewsWithIds.put(R.id.tvNoRecord, 60);
        sViewsWithIds.put(R.id.btn_measure_empty, 61);
        sViewsWithIds.put(R.id.btn_add_manual_empty, 62);
        sViewsWithIds.put(R.id.layoutLoading, 63);
        sViewsWithIds.put(R.id.layout_add_new, 64);
        sViewsWithIds.put(R.id.btn_measure, 65);
        sViewsWithIds.put(R.id.btn_add_manual, 66);
    }

    /**
     * Layout root, taken from slot 0; it is one of the tagged views, so the constructor clears its
     * tag.
     */
    @NonNull
    public final FrameLayout rootFrame;

    /**
     * Bits 0x1 to 0x80 stand for the eight LiveData slots of onFieldChange and 0x200 asks for a
     * full refresh; -1 marks every bit dirty until the constructor replaces it with 512.
     */
    public long dirtyFlags = -1L;

    public FragmentHeartRateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Public entry point; mapViews runs first so the private constructor receives every view
        // already collected in one array.
        this(bindingComponent, root, mapViews(root));
    }

    // Collects the layout's views, indexed as in sViewsWithIds.
    private static Object[] mapViews(@NonNull View root) {
        // 67 slots cover indices 0 to 66: tagged views 0 to 8 and the ID map's 9 to 66; with a
        // smaller array the higher-index reads in the constructor would go out of bounds.
        Object[] objects = new Object[67];
        // mapBindings walks the tree once and fills each slot with the matching view; no
        // DataBindingComponent and no include table are passed, and the result is copied into the
        // local array.
        System.arraycopy(mapBindings((androidx.databinding.DataBindingComponent) null, root, objects.length, null, sViewsWithIds), 0, objects, 0, objects.length);
        return objects;
    }

    private FragmentHeartRateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] objects) {
        // Passes slot 63, the layoutLoading frame, and the eight tagged SizeTextView36 views to
        // the superclass; the slots go out in the order 1, 4, 2, 3, 5, 8, 6, 7, so the superclass
        // parameter order, not the slot number, decides which field each view lands in.
        super(bindingComponent, root, (FrameLayout) objects[63], (SizeTextView36) objects[1], (SizeTextView36) objects[4],
                (SizeTextView36) objects[2], (SizeTextView36) objects[3], (SizeTextView36) objects[5],
                (SizeTextView36) objects[8], (SizeTextView36) objects[6], (SizeTextView36) objects[7]);
        BloodNativeTemplate _bigNativeTemplate = (BloodNativeTemplate) objects[10];
        ExtendedFloatingActionButton _btnAddManual = (ExtendedFloatingActionButton) objects[66];
        ExtendedFloatingActionButton _btnAddManualEmpty = (ExtendedFloatingActionButton) objects[62];
        ExtendedFloatingActionButton _btnMeasure = (ExtendedFloatingActionButton) objects[65];
        ExtendedFloatingActionButton _btnMeasureEmpty = (ExtendedFloatingActionButton) objects[61];
        RangeBarChart _chartHeartRate = (RangeBarChart) objects[35];
        RangeBarChart _chartStress = (RangeBarChart) objects[58];
        ConstraintLayout _cslAVG = (ConstraintLayout) objects[14];
        ConstraintLayout _cslLast = (ConstraintLayout) objects[26];
        ConstraintLayout _cslMax = (ConstraintLayout) objects[18];
        ConstraintLayout _cslMin = (ConstraintLayout) objects[22];
        ConstraintLayout _cslStressLast = (ConstraintLayout) objects[49];
        ConstraintLayout _cslStressMax = (ConstraintLayout) objects[41];
        ConstraintLayout _cslStressMin = (ConstraintLayout) objects[45];
        ScrollView _groupChart = (ScrollView) objects[9];
        LinearLayout _groupDiary = (LinearLayout) objects[13];
        ConstraintLayout _groupHearRate = (ConstraintLayout) objects[30];
        LinearLayout _groupStress = (LinearLayout) objects[36];
        ConstraintLayout _groupStressChart = (ConstraintLayout) objects[53];
        Guideline _guideline1 = (Guideline) objects[17];
        Guideline _guideline2 = (Guideline) objects[19];
        Guideline _guideline3 = (Guideline) objects[23];
        Guideline _guideline4 = (Guideline) objects[27];
        Guideline _guidelineStress1 = (Guideline) objects[40];
        Guideline _guidelineStress2 = (Guideline) objects[42];
        Guideline _guidelineStress3 = (Guideline) objects[46];
        Guideline _guidelineStress4 = (Guideline) objects[50];
        AppCompatImageView _ivDetailHeartRate = (AppCompatImageView) objects[32];
        AppCompatImageView _ivDetailStress = (AppCompatImageView) objects[55];
        AppCompatImageView _ivPrintHeartRate = (AppCompatImageView) objects[33];
        AppCompatImageView _ivPrintStress = (AppCompatImageView) objects[56];
        LinearLayoutCompat _layoutAddNew = (LinearLayoutCompat) objects[64];
        LinearLayout _layoutData = (LinearLayout) objects[12];
        NestedScrollView _layoutEmpty = (NestedScrollView) objects[59];
        ConstraintLayout _stressAvg = (ConstraintLayout) objects[37];
        VerticalTextView _text1 = (VerticalTextView) objects[34];
        VerticalTextView _textStress = (VerticalTextView) objects[57];
        SizeTextView20 _tvAvg = (SizeTextView20) objects[15];
        SizeTextView20 _tvLast = (SizeTextView20) objects[28];
        SizeTextView20 _tvMax = (SizeTextView20) objects[20];
        SizeTextView20 _tvMin = (SizeTextView20) objects[24];
        SizeTextView20 _tvNoRecord = (SizeTextView20) objects[60];
        SizeTextView20 _tvNoRecord1 = (SizeTextView20) objects[11];
        SizeTextView20 _tvStressAvg = (SizeTextView20) objects[38];
        SizeTextView20 _tvStressLast = (SizeTextView20) objects[51];
        SizeTextView20 _tvStressMax = (SizeTextView20) objects[43];
        SizeTextView20 _tvStressMin = (SizeTextView20) objects[47];
        SizeTextView12 _tvStressUnitAvg = (SizeTextView12) objects[39];
        SizeTextView12 _tvStressUnitLast = (SizeTextView12) objects[52];
        SizeTextView12 _tvStressUnitMax = (SizeTextView12) objects[44];
        SizeTextView12 _tvStressUnitMin = (SizeTextView12) objects[48];
        SizeTextView20 _tvTitle1 = (SizeTextView20) objects[31];
        SizeTextView20 _tvTitleStress1 = (SizeTextView20) objects[54];
        SizeTextView12 _tvUnitAvg = (SizeTextView12) objects[16];
        SizeTextView12 _tvUnitLast = (SizeTextView12) objects[29];
        SizeTextView12 _tvUnitMax = (SizeTextView12) objects[21];
        SizeTextView12 _tvUnitMin = (SizeTextView12) objects[25];
        // Clearing the tags removes the binding_N markers that mapBindings used to find these
        // views, so they keep no leftover tag string.
        this.rootFrame = (FrameLayout) objects[0];
        this.rootFrame.setTag(null);
        this.tvValue1.setTag(null);
        this.tvValue2.setTag(null);
        this.tvValue3.setTag(null);
        this.tvValue4.setTag(null);
        this.tvValue5.setTag(null);
        this.tvValue6.setTag(null);
        this.tvValue7.setTag(null);
        this.tvValue8.setTag(null);
        // Storing this under R.id.dataBinding on the root lets data binding find this binding
        // again from the view, for example through DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 512 is the full-refresh bit, which every mask in executeBindings includes, so the
            // first pass writes all eight views; requestRebind schedules that pass instead of
            // running it here.
            this.dirtyFlags = 512L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the initial full-refresh bit, means executeBindings still has work to
     * do.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            // Slot 0, bit 1: drives the tvValue5 text and color.
            case 0:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 1L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            case 1:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    return onChangeTvValue1Change(fieldId);
                }
            case 2:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    return onChangeTvValue2Change(fieldId);
                }
            case 3:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    return onChangeTvValue3Change(fieldId);
                }
            case 4:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    return onChangeTvValue4Change(fieldId);
                }
            case 5:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    return onChangeTvValue5Change(fieldId);
                }
            case 6:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    return onChangeTvValue6Change(fieldId);
                }
            case 7:
                {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    return onChangeTvValue7Change(fieldId);
                }
            default:
                return false;
        }
    }

    /**
     * Slot 1 sets bit 2, which executeBindings writes to tvValue4; the helpers below follow the
     * same pattern, so trace a change by its bit.
     */
    public final boolean onChangeTvValue1Change(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 4: drives the tvValue8 text and color.
     */
    public final boolean onChangeTvValue2Change(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 8: drives the tvValue1 text.
     */
    public final boolean onChangeTvValue3Change(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 16: drives the tvValue3 text.
     */
    public final boolean onChangeTvValue4Change(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, bit 32: drives the tvValue6 text and color.
     */
    public final boolean onChangeTvValue5Change(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bit 64: drives the tvValue2 text.
     */
    public final boolean onChangeTvValue6Change(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, bit 128: drives the tvValue7 text and color.
     */
    public final boolean onChangeTvValue7Change(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the scheduled rebind fires and works in two phases: first it computes new values
     * for the dirty slots, then it writes them to the views.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a change that arrives while views
        // are being written sets a fresh bit and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // These defaults stay null and 0 for any view whose bit is clear; the write phase below
        // uses the same masks, so those defaults never reach a view.
        String tvValue1Text = null;
        String tvValue2Text = null;
        String tvValue3Text = null;
        String tvValue4Text = null;
        String tvValue5Text = null;
        String tvValue6Text = null;
        String tvValue7Text = null;
        String tvValue8Text = null;
        int tvValue5Color = 0;
        int tvValue6Color = 0;
        int tvValue7Color = 0;
        int tvValue8Color = 0;

        // 0x3ff covers bits 0x1 to 0x200, and each inner mask is one slot bit plus 0x300. Example:
        // flags 0x4 match only 0x304, so only tvValue8 is recomputed, while flags 0x200 match
        // every mask and recompute all eight.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L) {
                // Registering null in slot 0 drops any LiveData previously observed there before
                // the value is read.
                this.updateLiveDataRegistration(0, null);
                // safeUnbox turns a null Integer into 0, so the text becomes "0".
                int value = ViewDataBinding.safeUnbox((Integer) null);
                tvValue5Text = String.valueOf(value);
                // The value is looked up in StressRanges, and the matching range's stress state
                // supplies a color resource ID that ContextCompat resolves, against the root
                // view's context, into a color int.
                StressRange range = StressRanges.findRange(value);
                StressState stressState = null;
                if (range != null) {
                    stressState = range.getStressState();
                }
                int color = stressState != null ? stressState.getColor() : 0;
                Context context = this.getRoot().getContext();
                tvValue5Color = androidx.core.content.ContextCompat.getColor(context, color);
            }
            // Plain text slots like this one only turn the unboxed number into text and set no
            // color.
            if ((dirtyFlags & 0x302L) != 0L) {
                this.updateLiveDataRegistration(1, null);
                tvValue4Text = String.valueOf(ViewDataBinding.safeUnbox((Integer) null));
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                this.updateLiveDataRegistration(2, null);
                int value = ViewDataBinding.safeUnbox((Integer) null);
                tvValue8Text = String.valueOf(value);
                StressRange range = StressRanges.findRange(value);
                StressState stressState = null;
                if (range != null) {
                    stressState = range.getStressState();
                }
                int color = stressState != null ? stressState.getColor() : 0;
                Context context = this.getRoot().getContext();
                tvValue8Color = androidx.core.content.ContextCompat.getColor(context, color);
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                this.updateLiveDataRegistration(3, null);
                tvValue1Text = String.valueOf(ViewDataBinding.safeUnbox((Integer) null));
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                this.updateLiveDataRegistration(4, null);
                tvValue3Text = String.valueOf(ViewDataBinding.safeUnbox((Integer) null));
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                this.updateLiveDataRegistration(5, null);
                int value = ViewDataBinding.safeUnbox((Integer) null);
                tvValue6Text = String.valueOf(value);
                StressRange range = StressRanges.findRange(value);
                StressState stressState = null;
                if (range != null) {
                    stressState = range.getStressState();
                }
                int color = stressState != null ? stressState.getColor() : 0;
                Context context = this.getRoot().getContext();
                tvValue6Color = androidx.core.content.ContextCompat.getColor(context, color);
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                this.updateLiveDataRegistration(6, null);
                tvValue2Text = String.valueOf(ViewDataBinding.safeUnbox((Integer) null));
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                this.updateLiveDataRegistration(7, null);
                int value = ViewDataBinding.safeUnbox((Integer) null);
                tvValue7Text = String.valueOf(value);
                StressRange range = StressRanges.findRange(value);
                StressState stressState = null;
                if (range != null) {
                    stressState = range.getStressState();
                }
                int color = stressState != null ? stressState.getColor() : 0;
                Context context = this.getRoot().getContext();
                tvValue7Color = androidx.core.content.ContextCompat.getColor(context, color);
            }
        }
        // Write phase: each view is touched only when its own mask matched, the same test as in
        // the compute phase above.
        if ((dirtyFlags & 0x308L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue1, tvValue1Text);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue2, tvValue2Text);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue3, tvValue3Text);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue4, tvValue4Text);
        }
        // The four colored views get text and color together, so a new number never shows with the
        // color of the previous range.
        if ((dirtyFlags & 0x301L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue5, tvValue5Text);
            this.tvValue5.setTextColor(tvValue5Color);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue6, tvValue6Text);
            this.tvValue6.setTextColor(tvValue6Color);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue7, tvValue7Text);
            this.tvValue7.setTextColor(tvValue7Color);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue8, tvValue8Text);
            this.tvValue8.setTextColor(tvValue8Color);
        }
    }

    /**
     * Setting the flags to the single full-refresh bit is enough because 0x200 alone matches every
     * mask; requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 512L;
        }
        requestRebind();
    }

    /**
     * Every variable id is rejected with false, so no value can be pushed in through setVariable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
