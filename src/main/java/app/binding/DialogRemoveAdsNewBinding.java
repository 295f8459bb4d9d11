/*
 * Holds typed references to the views of the dialog_remove_ads_new layout so dialog code can reach
 * them without repeated id lookups. Callers use one of the inflate overloads, which build the view
 * tree and hand it to bind, or call bind on a tree inflated elsewhere. bind checks all seven
 * required ids before the private constructor runs, so an instance exists only when every view was
 * found. The root must be a LinearLayout, because bind casts it without a check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuretracker.heartrate.healthly.R;

/**
 * Binding of the remove-ads dialog: close button, price, buy button and the loading, billing and error panels.
 */
public final class DialogRemoveAdsNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every view field is final and set once by the constructor. The loading, billing and error
     * panels are separate containers, and this class never changes which of them is visible.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final FrameLayout layoutLoading;

    @NonNull
    public final LinearLayout layoutBilling;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView btnBuyNow;

    @NonNull
    public final LinearLayout layoutError;

    @NonNull
    public final TextView btnTryAgain;

    private DialogRemoveAdsNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull FrameLayout layoutLoading, @NonNull LinearLayout layoutBilling, @NonNull TextView tvPrice, @NonNull TextView btnBuyNow, @NonNull LinearLayout layoutError, @NonNull TextView btnTryAgain) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.layoutLoading = layoutLoading;
        this.layoutBilling = layoutBilling;
        this.tvPrice = tvPrice;
        this.btnBuyNow = btnBuyNow;
        this.layoutError = layoutError;
        this.btnTryAgain = btnTryAgain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRemoveAdsNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRemoveAdsNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching is asked for, so the inflater
        // returns the layout's own root rather than the parent. addView then attaches it, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_remove_ads_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id under rootView; the first one missing is named in the exception.
     */
    @NonNull
    public static DialogRemoveAdsNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id is stored before its lookup, so when a lookup returns null and the break
            // leaves the block, id names that view. If tvPrice and btnTryAgain are both absent,
            // tvPrice is reported because it is checked first.
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.layoutLoading;
            FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) {
                break missingId;
            }

            id = R.id.layoutBilling;
            LinearLayout layoutBilling = ViewBindings.findChildViewById(rootView, id);
            if (layoutBilling == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.btnBuyNow;
            TextView btnBuyNow = ViewBindings.findChildViewById(rootView, id);
            if (btnBuyNow == null) {
                break missingId;
            }

            id = R.id.layoutError;
            LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }

            id = R.id.btnTryAgain;
            TextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnTryAgain == null) {
                break missingId;
            }

            return new DialogRemoveAdsNewBinding((LinearLayout) rootView, ivClose, layoutLoading, layoutBilling, tvPrice, btnBuyNow, layoutError, btnTryAgain);
        }
        // Reached only through a break. getResourceName turns the int id into its full
        // package:id/entry name, which the message appends.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
