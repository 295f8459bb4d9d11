/*
 * Binds the period popup. Callers inflate popup_time_chart themselves and pass its root to bind,
 * since this class has no inflate methods. bind looks up the four options in the order all time,
 * date pick, this month, this week, and stops at the first one missing. The root is kept as a
 * plain View, so its type is never cast and any root type is accepted.
 */
package com.bloodpressuretracker.heartrate.healthly.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuretracker.heartrate.healthly.R;

/**
 * Holds the four options of the popup_time_chart layout: all time, this week, this month and a
 * picked date range.
 */
public final class PopupTimeChartBinding implements ViewBinding {
    /**
     * The view handed to bind; callers use it as the popup's content.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvAllTime;

    @NonNull
    public final TextView tvDatePick;

    @NonNull
    public final TextView tvThisMonth;

    @NonNull
    public final TextView tvThisWeek;

    private PopupTimeChartBinding(@NonNull View rootView, @NonNull TextView tvAllTime,
            @NonNull TextView tvDatePick, @NonNull TextView tvThisMonth,
            @NonNull TextView tvThisWeek) {
        this.rootView = rootView;
        this.tvAllTime = tvAllTime;
        this.tvDatePick = tvDatePick;
        this.tvThisMonth = tvThisMonth;
        this.tvThisWeek = tvThisWeek;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupTimeChartBinding bind(@NonNull View rootView) {
        // id names the view looked up last, so a missing one is reported by name.
        int id;
        // Any break leaves the block and falls through to the exception below.
        missingId: {
            id = R.id.tvAllTime;
            TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAllTime == null) {
                break missingId;
            }
            id = R.id.tvDatePick;
            TextView tvDatePick = ViewBindings.findChildViewById(rootView, id);
            if (tvDatePick == null) {
                break missingId;
            }
            id = R.id.tvThisMonth;
            TextView tvThisMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvThisMonth == null) {
                break missingId;
            }
            id = R.id.tvThisWeek;
            TextView tvThisWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvThisWeek == null) {
                break missingId;
            }
            // The arguments follow the constructor's order, which differs from the lookup order
            // only in name; each view goes to the field of the same name.
            return new PopupTimeChartBinding(rootView, tvAllTime, tvDatePick, tvThisMonth, tvThisWeek);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message holds the full resource name of the first option not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
