/*
 * Data binding for the stress detail fragment: it maps the layout's views into numbered slots,
 * hands nine of them to the base class, and refreshes four value and status pairs (average, max,
 * min, last) from stress ranges. The change callbacks for four LiveData slots each set one bit in
 * mDirtyFlags. executeBindings takes a snapshot of those bits, clears them and recomputes only the
 * groups whose bits are set. The constructor and invalidateAll set bit 0x20, which every group
 * mask contains, so that pass refreshes all four groups; every read and write of the flags happens
 * under the object's lock.
 */
package app.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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

public final class FragmentStressDetailBinding extends FragmentStressDetailBindingBase {
    /**
     * Maps view ids to binding slots 9 to 42; slots 0 to 8 are not in this map, and the base class
     * receives slot 40 and slots 1 to 8.
     */
    @Nullable
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    /**
     * Bit set of pending refreshes: 0x1 average, 0x2 max, 0x4 min, 0x8 last, 0x20 everything. It
     * starts at -1, with all bits set, until the constructor replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout root;

    static {
        // The numbers are indexes into the 43-slot array built by bindViews, so changing one means
        // changing the matching cast in the constructor as well.
        viewIdIndices.put(R.id.groupChart, 9);
        viewIdIndices.put(R.id.bigNativeTemplate, 10);
        viewIdIndices.put(R.id.tvNoRecord1, 11);
        viewIdIndices.put(R.id.layoutData, 12);
        viewIdIndices.put(R.id.groupStress, 13);
        viewIdIndices.put(R.id.stressAVG, 14);
        viewIdIndices.put(R.id.tvStressAvg, 15);
        viewIdIndices.put(R.id.tvStressUnitAvg, 16);
        viewIdIndices.put(R.id.guidelineStress1, 17);
        viewIdIndices.put(R.id.cslStressMax, 18);
        viewIdIndices.put(R.id.guidelineStress2, 19);
        viewIdIndices.put(R.id.tvStressMax, 20);
        viewIdIndices.put(R.id.tvStressUnitMax, 21);
        viewIdIndices.put(R.id.cslStressMin, 22);
        viewIdIndices.put(R.id.guidelineStress3, 23);
        viewIdIndices.put(R.id.tvStressMin, 24);
        viewIdIndices.put(R.id.tvStressUnitMin, 25);
        viewIdIndices.put(R.id.cslStressLast, 26);
        viewIdIndices.put(R.id.guidelineStress4, 27);
        viewIdIndices.put(R.id.tvStressLast, 28);
        viewIdIndices.put(R.id.tvStressUnitLast, 29);
        viewIdIndices.put(R.id.groupStressChart, 30);
        viewIdIndices.put(R.id.tvTitleStress1, 31);
        viewIdIndices.put(R.id.ivDetailStress, 32);
        viewIdIndices.put(R.id.ivPrintStress, 33);
        viewIdIndices.put(R.id.textStress, 34);
        viewIdIndices.put(R.id.chartStress, 35);
        viewIdIndices.put(R.id.layoutEmpty, 36);
        viewIdIndices.put(R.id.tvNoRecord, 37);
        viewIdIndices.put(R.id.btn_measure_empty, 38);
        viewIdIndices.put(R.id.btn_add_manual_empty, 39);
        viewIdIndices.put(R.id.layoutLoading, 40);
        viewIdIndices.put(R.id.layout_add_new, 41);
        viewIdIndices.put(R.id.btn_measure, 42);
    }

    /**
     * Collects the views once with bindViews and passes the array on, so every cast in the private
     * constructor reads from the same snapshot.
     */
    public FragmentStressDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bindViews(root));
    }

    private FragmentStressDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Argument order is fixed by the base class: layoutLoading from slot 40 first, then the
        // value and status text views from slots 1 to 8 in the order that class's parameters
        // expect.
        super(bindingComponent, root, (FrameLayout) bindings[40], (SizeTextView36) bindings[1], (SizeTextView36) bindings[8], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[7], (SizeTextView36) bindings[4], (SizeTextView36) bindings[6]);
        BloodNativeTemplate bigNativeTemplate = (BloodNativeTemplate) bindings[10];
        ExtendedFloatingActionButton btnAddManualEmpty = (ExtendedFloatingActionButton) bindings[39];
        ExtendedFloatingActionButton btnMeasure = (ExtendedFloatingActionButton) bindings[42];
        ExtendedFloatingActionButton btnMeasureEmpty = (ExtendedFloatingActionButton) bindings[38];
        RangeBarChart chartStress = (RangeBarChart) bindings[35];
        ConstraintLayout cslStressLast = (ConstraintLayout) bindings[26];
        ConstraintLayout cslStressMax = (ConstraintLayout) bindings[18];
        ConstraintLayout cslStressMin = (ConstraintLayout) bindings[22];
        ScrollView groupChart = (ScrollView) bindings[9];
        LinearLayout groupStress = (LinearLayout) bindings[13];
        ConstraintLayout groupStressChart = (ConstraintLayout) bindings[30];
        Guideline guidelineStress1 = (Guideline) bindings[17];
        Guideline guidelineStress2 = (Guideline) bindings[19];
        Guideline guidelineStress3 = (Guideline) bindings[23];
        Guideline guidelineStress4 = (Guideline) bindings[27];
        AppCompatImageView ivDetailStress = (AppCompatImageView) bindings[32];
        AppCompatImageView ivPrintStress = (AppCompatImageView) bindings[33];
        LinearLayoutCompat layoutAddNew = (LinearLayoutCompat) bindings[41];
        LinearLayout layoutData = (LinearLayout) bindings[12];
        NestedScrollView layoutEmpty = (NestedScrollView) bindings[36];
        ConstraintLayout stressAVG = (ConstraintLayout) bindings[14];
        VerticalTextView textStress = (VerticalTextView) bindings[34];
        SizeTextView20 tvNoRecord = (SizeTextView20) bindings[37];
        SizeTextView20 tvNoRecord1 = (SizeTextView20) bindings[11];
        SizeTextView20 tvStressAvg = (SizeTextView20) bindings[15];
        SizeTextView20 tvStressLast = (SizeTextView20) bindings[28];
        SizeTextView20 tvStressTextvalue = (SizeTextView20) bindings[20];
        SizeTextView20 tvStressValueMin = (SizeTextView20) bindings[24];
        SizeTextView12 tvStressUnitAvg = (SizeTextView12) bindings[16];
        SizeTextView12 tvStressUnitLast = (SizeTextView12) bindings[29];
        SizeTextView12 tvStressUnitMax = (SizeTextView12) bindings[21];
        SizeTextView12 tvStressUnitMin = (SizeTextView12) bindings[25];
        SizeTextView20 tvTitleStress1 = (SizeTextView20) bindings[31];
        // Slot 0 holds the layout root; it must be a FrameLayout or this cast throws
        // ClassCastException.
        this.root = (FrameLayout) bindings[0];
        // The tags on the root and on the eight bound text views are cleared once the views have
        // been mapped.
        this.root.setTag(null);
        this.tvStressAvgValue.setTag(null);
        this.tvStressMaxValue.setTag(null);
        this.tvStressSubAvg.setTag(null);
        this.tvStressSubLast.setTag(null);
        this.tvStressSubMin.setTag(null);
        this.tvStressSubValue.setTag(null);
        this.tvStressValue.setTag(null);
        this.tvStressValueMin1.setTag(null);
        // Stored under R.id.dataBinding so code holding only the root view can get this binding
        // back from it.
        root.setTag(R.id.dataBinding, this);
        // 0x20 matches every group mask (0x31, 0x32, 0x34, 0x38), so the rebind requested next
        // fills all four value groups.
        synchronized (this) {
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    // Collects the layout's views into an array indexed by binding slot.
    @NonNull
    private static Object[] bindViews(@NonNull View root) {
        // 43 slots, one for each index from 0 to 42 used in viewIdIndices and the constructor.
        Object[] bindings = new Object[43];
        // mapBindings walks the view tree from root and returns the views placed by slot; the copy
        // fills the local array of the same length.
        System.arraycopy(mapBindings((androidx.databinding.DataBindingComponent) null, root, bindings.length, null, viewIdIndices), 0, bindings, 0, bindings.length);
        return bindings;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Locals start at 0 or null; each is written only by its group's compute block and read
        // only by the apply block under the same mask, so a skipped group never pushes these
        // defaults to the views.
        int stressStateAVG1ColorTextColorSizeBackground = 0;
        int stressStateMaxColorTextColorSizeBackground = 0;
        int stressStateMaxStateStrId = 0;
        int stressStateAVGStateStrId = 0;
        int stressStateMinColorTextColorSizeBackground = 0;
        String boxedString = null;
        String boxedString1 = null;
        String boxedString2 = null;
        int stressStateMinColor = 0;
        int stressStateLast = 0;
        int stressStateAVG1ColorTextColor = 0;
        String stringValueOfStressLast = null;
        int stressStateLastColorSizeBackground = 0;
        int stressStateMinStateStrId = 0;
        int stressStateMaxColorTextColorSetColorFilterColorControls = 0;
        int stressStateLastColorSizeBackgroundColor = 0;
        // The flags are read and cleared together under the lock, so a change flagged while the
        // views are being updated sets a fresh bit and is picked up by the next pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 0x3f covers bits 0x1 to 0x20; when none of them is set, no group is recomputed.
        if ((dirtyFlags & 0x3fL) != 0L) {

            // 0x31 = 0x1 | 0x10 | 0x20, so the average group runs on its own change or on a full
            // refresh. Example: after invalidateAll, 0x20 & 0x31 = 0x20, which is non-zero, so the
            // group runs.
            if ((dirtyFlags & 0x31L) != 0L) {
                // Registers LiveData slot 0 with null, so no LiveData is observed for that slot
                // after this call.
                updateLiveDataRegistration(0, null);
                // safeUnbox maps a null Integer to 0; that number is both shown as text and used
                // to look up its stress range.
                int stressAvgStressAvg = ViewDataBinding.safeUnbox((Integer) null);
                boxedString2 = String.valueOf(stressAvgStressAvg);
                // findRange may return null; a null range or a null state leaves both colour
                // resource ids at 0 and the state string id at its default 0.
                StressRange stressRange = StressRanges.findRange(stressAvgStressAvg);

                StressState stressState;

                if (stressRange != null) {
                    stressState = stressRange.getStressState();
                } else {
                    stressState = null;
                }

                int stressStateColorSizeBackground;
                int stressStateColor;

                // The state supplies a background colour resource for the tint, a text colour
                // resource, and a string resource for the status label.
                if (stressState != null) {
                    stressStateColorSizeBackground = stressState.getColorBackground();
                    stressStateColor = stressState.getColor();
                    stressStateAVGStateStrId = stressState.getStateStrID();
                } else {
                    stressStateColorSizeBackground = 0;
                    stressStateColor = 0;
                }

                // Colour resource ids are turned into colour ints through the root view's context.
                Context context = getRoot().getContext();
                stressStateAVG1ColorTextColor = androidx.core.content.ContextCompat.getColor(context, stressStateColor);
                stressStateAVG1ColorTextColorSizeBackground = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stressStateColorSizeBackground);
            }

            // 0x32 = 0x2 | 0x10 | 0x20: the max group, with the same steps as the average group
            // but on LiveData slot 1.
            if ((dirtyFlags & 0x32L) != 0L) {
                updateLiveDataRegistration(1, null);
                int stressMaxStressAvg = ViewDataBinding.safeUnbox((Integer) null);
                boxedString = String.valueOf(stressMaxStressAvg);
                StressRange stressRange = StressRanges.findRange(stressMaxStressAvg);

                StressState stressState;

                if (stressRange != null) {
                    stressState = stressRange.getStressState();
                } else {
                    stressState = null;
                }

                int stressStateColorSizeBackground;
                int stressStateColor;

                if (stressState != null) {
                    stressStateColorSizeBackground = stressState.getColorBackground();
                    stressStateColor = stressState.getColor();
                    stressStateMaxStateStrId = stressState.getStateStrID();
                } else {
                    stressStateColor = 0;
                    stressStateColorSizeBackground = 0;
                }

                Context context = getRoot().getContext();
                // The background colour goes into stressStateMaxColorTextColorSizeBackground for
                // the tint, and the text colour into
                // stressStateMaxColorTextColorSetColorFilterColorControls, which the apply block
                // uses for both texts.
                stressStateMaxColorTextColorSizeBackground = androidx.core.content.ContextCompat.getColor(context, stressStateColorSizeBackground);
                stressStateMaxColorTextColorSetColorFilterColorControls = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stressStateColor);
            }

            // 0x34 = 0x4 | 0x10 | 0x20: the min group on slot 2; the range lookup comes before the
            // text here, which is harmless because both read the same int.
            if ((dirtyFlags & 0x34L) != 0L) {
                updateLiveDataRegistration(2, null);
                int stressMinStressAvg = ViewDataBinding.safeUnbox((Integer) null);
                StressRange stressRange = StressRanges.findRange(stressMinStressAvg);
                boxedString1 = String.valueOf(stressMinStressAvg);

                StressState stressState;

                if (stressRange != null) {
                    stressState = stressRange.getStressState();
                } else {
                    stressState = null;
                }

                int stressStateColorSizeBackground;
                int stressStateColor;

                if (stressState != null) {
                    stressStateMinStateStrId = stressState.getStateStrID();
                    stressStateColorSizeBackground = stressState.getColorBackground();
                    stressStateColor = stressState.getColor();
                } else {
                    stressStateColorSizeBackground = 0;
                    stressStateColor = 0;
                }

                Context context = getRoot().getContext();
                stressStateMinColor = androidx.core.content.ContextCompat.getColor(context, stressStateColor);
                stressStateMinColorTextColorSizeBackground = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stressStateColorSizeBackground);
            }

            // 0x38 = 0x8 | 0x10 | 0x20: the last-value group on slot 3. stressStateLast receives
            // the state's string resource id and stressStateLastColorSizeBackgroundColor the text
            // colour.
            if ((dirtyFlags & 0x38L) != 0L) {
                updateLiveDataRegistration(3, null);
                int stressLastStressAvg = ViewDataBinding.safeUnbox((Integer) null);
                stringValueOfStressLast = String.valueOf(stressLastStressAvg);
                StressRange stressRange = StressRanges.findRange(stressLastStressAvg);

                StressState stressState;

                if (stressRange != null) {
                    stressState = stressRange.getStressState();
                } else {
                    stressState = null;
                }

                int stressStateColorSizeBackground;
                int stressStateColor;

                if (stressState != null) {
                    stressStateColor = stressState.getColor();
                    stressStateColorSizeBackground = stressState.getColorBackground();
                    stressStateLast = stressState.getStateStrID();
                } else {
                    stressStateColor = 0;
                    stressStateColorSizeBackground = 0;
                }

                Context context = getRoot().getContext();
                stressStateLastColorSizeBackground = androidx.core.content.ContextCompat.getColor(context, stressStateColorSizeBackground);
                stressStateLastColorSizeBackgroundColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stressStateColor);
            }
        }

        // The apply phase tests the same masks as the compute phase, so each block reads only
        // locals that were filled earlier in this pass.
        if ((dirtyFlags & 0x31L) != 0L) {

            // The binding adapter setter takes the string form of the number; the int overload of
            // setText used for the status label would instead treat its argument as a resource id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStressAvgValue, boxedString2);

            this.tvStressAvgValue.setTextColor(stressStateAVG1ColorTextColor);

            // An int argument selects TextView.setText(int), so this is a string resource id and
            // not a number to display.
            this.tvStressSubAvg.setText(stressStateAVGStateStrId);

            this.tvStressSubAvg.setTextColor(stressStateAVG1ColorTextColor);

            // setBackgroundTintList exists on View only from API 21, so on older devices the label
            // keeps the layout's own background.
            int api = Build.VERSION.SDK_INT;
            if (api >= 21) {
                ColorStateList color = ColorStateList.valueOf(stressStateAVG1ColorTextColorSizeBackground);
                this.tvStressSubAvg.setBackgroundTintList(color);
            }
        }

        // Max group: the number and the status label share one text colour, and the label's
        // background is tinted with the state's background colour.
        if ((dirtyFlags & 0x32L) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStressMaxValue, boxedString);

            this.tvStressMaxValue.setTextColor(stressStateMaxColorTextColorSetColorFilterColorControls);

            this.tvStressSubValue.setText(stressStateMaxStateStrId);

            this.tvStressSubValue.setTextColor(stressStateMaxColorTextColorSetColorFilterColorControls);

            int api = Build.VERSION.SDK_INT;
            if (api >= 21) {
                ColorStateList color = ColorStateList.valueOf(stressStateMaxColorTextColorSizeBackground);
                this.tvStressSubValue.setBackgroundTintList(color);
            }
        }

        // Last group: same steps as the others, with the tint applied before the texts.
        if ((dirtyFlags & 0x38L) != 0L) {
            int api = Build.VERSION.SDK_INT;
            if (api >= 21) {
                ColorStateList color = ColorStateList.valueOf(stressStateLastColorSizeBackground);
                this.tvStressSubLast.setBackgroundTintList(color);
            }

            this.tvStressSubLast.setText(stressStateLast);

            this.tvStressSubLast.setTextColor(stressStateLastColorSizeBackgroundColor);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStressValue, stringValueOfStressLast);

            this.tvStressValue.setTextColor(stressStateLastColorSizeBackgroundColor);
        }

        // Min group: writes tvStressSubMin and tvStressValueMin1 with the colours computed under
        // mask 0x34.
        if ((dirtyFlags & 0x34L) != 0L) {
            int api = Build.VERSION.SDK_INT;
            if (api >= 21) {
                ColorStateList color = ColorStateList.valueOf(stressStateMinColorTextColorSizeBackground);
                this.tvStressSubMin.setBackgroundTintList(color);
            }

            this.tvStressSubMin.setText(stressStateMinStateStrId);

            this.tvStressSubMin.setTextColor(stressStateMinColor);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStressValueMin1, boxedString1);

            this.tvStressValueMin1.setTextColor(stressStateMinColor);
        }
    }

    /**
     * Any set bit, including the 0x20 left by the constructor or invalidateAll, means a rebind is
     * still due.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * localFieldId is the LiveData slot (0 to 3) passed to updateLiveDataRegistration, and i is
     * the id of the changed field; only 0, a change of the whole value, marks a group dirty.
     * Returns true only when a bit was set.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object sourceViewModel, int i) {
        switch (localFieldId) {
            // Slot 0 is handled inline and sets 0x1, the average group's bit; slots 1 to 3 hand
            // off to the onChangeVm methods.
            case 0: {
                sourceViewModel = (androidx.lifecycle.LiveData) sourceViewModel;
                boolean changed = false;
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1:
                sourceViewModel = (androidx.lifecycle.LiveData) sourceViewModel;
                return onChangeVm1(i);
            case 2:
                sourceViewModel = (androidx.lifecycle.LiveData) sourceViewModel;
                return onChangeVm2(i);
            case 3:
                sourceViewModel = (androidx.lifecycle.LiveData) sourceViewModel;
                return onChangeVm3(i);
        }
        // An unknown slot reports no change, so no rebind is scheduled for it.
        return false;
    }

    /**
     * Slot 1 (max) sets 0x2, so the next executeBindings recomputes the max group through mask
     * 0x32.
     */
    public final boolean onChangeVm1(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 (last) sets 0x8, which is picked up by mask 0x38.
     */
    public final boolean onChangeVm3(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 (min) sets 0x4. Example: with only 0x4 pending, 0x4 & 0x34 is non-zero while 0x31,
     * 0x32 and 0x38 all give 0, so only tvStressSubMin and tvStressValueMin1 change.
     */
    public final boolean onChangeVm2(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * This assigns rather than ORs the flags; any single bits already pending are covered, because
     * 0x20 lies inside every group mask.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * No variable ids are accepted; returning false tells the caller the variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
