/*
 * Binds the premium screen's layout in the same way. inflate builds R.layout.activity_vip without
 * attaching it and adds it to parent only when asked. bind then looks up btnBack and then
 * tvSubManager. A binding is returned only when both are found, and getRoot gives back the
 * LinearLayout they were found under.
 */
package com.bloodpressuretracker.heartrate.healthly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;

/**
 * Binding of the screen shown to premium users: a back button and the subscription-management text.
 */
public final class ActivityVipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView tvSubManager;

    private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull TextView tvSubManager) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.tvSubManager = tvSubManager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added by hand below, so that bind is given the inflated root and not the
        // parent.
        View root = inflater.inflate(R.layout.activity_vip, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id under rootView; the first one missing is named in the exception.
     */
    @NonNull
    public static ActivityVipBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block reaches the exception, with id naming the view not found.
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.tvSubManager;
            TextView tvSubManager = ViewBindings.findChildViewById(rootView, id);
            if (tvSubManager == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root throws
            // ClassCastException.
            return new ActivityVipBinding((LinearLayout) rootView, btnBack, tvSubManager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of btnBack or tvSubManager, whichever lookup came
        // up empty first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
