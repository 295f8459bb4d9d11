/*
 * Inflates activity_heart_rate_history and binds fifteen child views plus its LinearLayout root.
 * bind looks the children up in a fixed order, wraps the ad include through IncludeAdBinding.bind,
 * and throws NullPointerException naming the first id not found. Both inflate overloads hand the
 * new root straight to bind.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuretracker.heartrate.healthly.R;

import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20;

/**
 * Holds the views of the heart-rate history screen. The nested ad include is kept as its own
 * binding.
 */
public final class ItemRecordBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot and cast from the inflated view in bind.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout btnBack;

    /**
     * Held as a CheckBox, so its checked state can be read or set directly through this field.
     */
    @NonNull
    public final CheckBox btnSelectAll;

    @NonNull
    public final CardView btnSort;

    @NonNull
    public final FrameLayout frameStatus;

    @NonNull
    public final AppCompatImageView iconEdit;

    @NonNull
    public final AppCompatImageView ivDropMode;

    @NonNull
    public final AppCompatImageView ivUpMode;

    /**
     * Kept as a binding rather than a View, so the included layout's children are reached through
     * it.
     */
    @NonNull
    public final IncludeAdBinding layoutAd;

    @NonNull
    public final FrameLayout layoutLoading;

    @NonNull
    public final ConstraintLayout layoutTool;

    @NonNull
    public final RecyclerView rcvHistory;

    @NonNull
    public final CardView rlGroupTimePick;

    @NonNull
    public final SizeTextView20 tvNoRecord;

    @NonNull
    public final SizeTextView14Run tvPick;

    @NonNull
    public final SizeTextView14Run tvPickMode;

    /**
     * Takes references only, with no checks; the bind path is what ensures none of them is null.
     */
    public ItemRecordBinding(@NonNull LinearLayout root, @NonNull FrameLayout btnBack, @NonNull CheckBox btnSelectAll, @NonNull CardView btnSort, @NonNull FrameLayout frameStatus, @NonNull AppCompatImageView iconEdit, @NonNull AppCompatImageView ivDropMode, @NonNull AppCompatImageView ivUpMode, @NonNull IncludeAdBinding layoutAd, @NonNull FrameLayout layoutLoading, @NonNull ConstraintLayout layoutTool, @NonNull RecyclerView rcvHistory, @NonNull CardView rlGroupTimePick, @NonNull SizeTextView20 tvNoRecord, @NonNull SizeTextView14Run tvPick, @NonNull SizeTextView14Run tvPickMode) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnSelectAll = btnSelectAll;
        this.btnSort = btnSort;
        this.frameStatus = frameStatus;
        this.iconEdit = iconEdit;
        this.ivDropMode = ivDropMode;
        this.ivUpMode = ivUpMode;
        this.layoutAd = layoutAd;
        this.layoutLoading = layoutLoading;
        this.layoutTool = layoutTool;
        this.rcvHistory = rcvHistory;
        this.rlGroupTimePick = rlGroupTimePick;
        this.tvNoRecord = tvNoRecord;
        this.tvPick = tvPick;
        this.tvPickMode = tvPickMode;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root itself; it is added
        // to parent below only on request.
        View root = inflater.inflate(R.layout.activity_heart_rate_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordBinding bind(@NonNull View rootView) {
        // id records the id being looked up; each break leaves the labelled block with id naming
        // the view that was missing.
        int id;
        missingId: {
            // Lookups follow the order of the fields and stop at the first missing view, so at
            // most one id is reported per call.
            id = R.id.btnBack;
            FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnSelectAll;
            CheckBox btnSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectAll == null) {
                break missingId;
            }

            id = R.id.btnSort;
            CardView btnSort = ViewBindings.findChildViewById(rootView, id);
            if (btnSort == null) {
                break missingId;
            }

            id = R.id.frameStatus;
            FrameLayout frameStatus = ViewBindings.findChildViewById(rootView, id);
            if (frameStatus == null) {
                break missingId;
            }

            id = R.id.iconEdit;
            AppCompatImageView iconEdit = ViewBindings.findChildViewById(rootView, id);
            if (iconEdit == null) {
                break missingId;
            }

            id = R.id.ivDropMode;
            AppCompatImageView ivDropMode = ViewBindings.findChildViewById(rootView, id);
            if (ivDropMode == null) {
                break missingId;
            }

            id = R.id.ivUpMode;
            AppCompatImageView ivUpMode = ViewBindings.findChildViewById(rootView, id);
            if (ivUpMode == null) {
                break missingId;
            }

            // The include is first found as a plain View and then wrapped by
            // IncludeAdBinding.bind, so the field holds a binding for the included layout.
            id = R.id.layoutAd;
            View layoutAdView = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdView == null) {
                break missingId;
            }
            IncludeAdBinding layoutAd = IncludeAdBinding.bind(layoutAdView);

            // Lookups go on after the include; a missing layoutLoading still reports
            // R.id.layoutLoading even though layoutAd has already been bound.
            id = R.id.layoutLoading;
            FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) {
                break missingId;
            }

            id = R.id.layoutTool;
            ConstraintLayout layoutTool = ViewBindings.findChildViewById(rootView, id);
            if (layoutTool == null) {
                break missingId;
            }

            id = R.id.rcvHistory;
            RecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rcvHistory == null) {
                break missingId;
            }

            id = R.id.rlGroupTimePick;
            CardView rlGroupTimePick = ViewBindings.findChildViewById(rootView, id);
            if (rlGroupTimePick == null) {
                break missingId;
            }

            id = R.id.tvNoRecord;
            SizeTextView20 tvNoRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvNoRecord == null) {
                break missingId;
            }

            id = R.id.tvPick;
            SizeTextView14Run tvPick = ViewBindings.findChildViewById(rootView, id);
            if (tvPick == null) {
                break missingId;
            }

            id = R.id.tvPickMode;
            SizeTextView14Run tvPickMode = ViewBindings.findChildViewById(rootView, id);
            if (tvPickMode == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the root must be a LinearLayout or
            // the cast throws ClassCastException.
            return new ItemRecordBinding((LinearLayout) rootView, btnBack, btnSelectAll, btnSort, frameStatus, iconEdit, ivDropMode,
                    ivUpMode, layoutAd, layoutLoading, layoutTool, rcvHistory, rlGroupTimePick, tvNoRecord, tvPick, tvPickMode);
        }
        // getResourceName turns the numeric id into its full resource name, so the message shows
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
