/*
 * Gives typed access to a bottom dialog laid out in a LinearLayout: four dot images, a ViewPager2
 * for paged content, a next button and a close image. inflate builds the tree from its layout,
 * optionally attaches it, and calls bind. bind checks the seven required children in a fixed order
 * and either constructs the binding or throws for the first missing id. Nothing here ties the dots
 * to the pager's current page; callers must update them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bloodpressuretracker.heartrate.healthly.R;

/**
 * Implements ViewBinding through its fully qualified name instead of an import. getRoot narrows
 * the return type to LinearLayout.
 */
public final class BottomDialogPrintNewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivDot1;
    @NonNull
    public final ImageView ivDot2;
    @NonNull
    public final ImageView ivDot3;
    @NonNull
    public final ImageView ivDot4;
    @NonNull
    public final ViewPager2 vpData;
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final ImageView btnClose;

    private BottomDialogPrintNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDot1, @NonNull ImageView ivDot2, @NonNull ImageView ivDot3, @NonNull ImageView ivDot4, @NonNull ViewPager2 vpData, @NonNull TextView btnNext, @NonNull ImageView btnClose) {
        this.rootView = rootView;
        this.ivDot1 = ivDot1;
        this.ivDot2 = ivDot2;
        this.ivDot3 = ivDot3;
        this.ivDot4 = ivDot4;
        this.vpData = vpData;
        this.btnNext = btnNext;
        this.btnClose = btnClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomDialogPrintNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root's layout_* attributes are dropped and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomDialogPrintNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only provides layout params. Attaching is done in the branch
        // below.
        View root = inflater.inflate(R.layout.bottom_dialog_print_new, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here, before bind
            // runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id under rootView; the first one missing is named in the exception.
     */
    @NonNull
    public static BottomDialogPrintNewBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still naming that view. If ivDot3 is absent, ivDot1 and
        // ivDot2 have been found and the message names ivDot3.
        missingId: {
            id = R.id.ivDot1;
            ImageView ivDot1 = ViewBindings.findChildViewById(rootView, id);
            if (ivDot1 == null) {
                break missingId;
            }

            id = R.id.ivDot2;
            ImageView ivDot2 = ViewBindings.findChildViewById(rootView, id);
            if (ivDot2 == null) {
                break missingId;
            }

            id = R.id.ivDot3;
            ImageView ivDot3 = ViewBindings.findChildViewById(rootView, id);
            if (ivDot3 == null) {
                break missingId;
            }

            id = R.id.ivDot4;
            ImageView ivDot4 = ViewBindings.findChildViewById(rootView, id);
            if (ivDot4 == null) {
                break missingId;
            }

            id = R.id.vpData;
            ViewPager2 vpData = ViewBindings.findChildViewById(rootView, id);
            if (vpData == null) {
                break missingId;
            }

            id = R.id.btnNext;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            // The resource id here is btn_close while the field is btnClose. The id must match the
            // one the layout declares, or this lookup fails.
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            // The cast comes after all seven lookups, so a root that is not a LinearLayout throws
            // ClassCastException.
            return new BottomDialogPrintNewBinding((LinearLayout) rootView, ivDot1, ivDot2, ivDot3, ivDot4, vpData, btnNext, btnClose);
        }
        // The name has package:id/entry form, for example ending in id/vpData when the pager is
        // the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
