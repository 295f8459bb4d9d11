/*
 * Gives typed access to the views of the activity_billing layout, so callers read them as fields
 * instead of searching by id. inflate builds the layout and hands its root to bind. bind finds
 * each required view under that root in a fixed order and passes them all to the private
 * constructor, which only stores them. If the layout lacks any one of the ids, bind throws, so a
 * binding is either complete or never made.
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
 * Binding of the premium purchase screen: the lifetime and monthly options, the buy button and the loading, billing and error panels.
 */
public final class ActivityBillingBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot. bind casts the view it receives to LinearLayout,
     * so the layout's root element has to be a LinearLayout or bind fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is set once in the constructor and is non-null, because bind throws before
     * construction whenever a lookup returns null.
     */
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final FrameLayout layoutLoading;

    @NonNull
    public final LinearLayout layoutBilling;

    @NonNull
    public final LinearLayout btnLifeTime;

    @NonNull
    public final TextView tvTitleLifeTime;

    @NonNull
    public final TextView tvPriceLifeTime;

    @NonNull
    public final TextView tvDesLifeTime;

    @NonNull
    public final LinearLayout btnMonthly;

    @NonNull
    public final TextView tvTitleMonthly;

    @NonNull
    public final TextView tvPriceMonthly;

    @NonNull
    public final TextView tvDesMonthly;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView btnBuyNow;

    @NonNull
    public final TextView tvSubManager2;

    @NonNull
    public final LinearLayout layoutError;

    @NonNull
    public final TextView btnTryAgain;

    /**
     * Private, so bind is the only way to get an instance; it stores each argument as given and
     * checks nothing itself.
     */
    private ActivityBillingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull FrameLayout layoutLoading, @NonNull LinearLayout layoutBilling, @NonNull LinearLayout btnLifeTime, @NonNull TextView tvTitleLifeTime, @NonNull TextView tvPriceLifeTime, @NonNull TextView tvDesLifeTime, @NonNull LinearLayout btnMonthly, @NonNull TextView tvTitleMonthly, @NonNull TextView tvPriceMonthly, @NonNull TextView tvDesMonthly, @NonNull TextView tvPrice, @NonNull TextView btnBuyNow, @NonNull TextView tvSubManager2, @NonNull LinearLayout layoutError, @NonNull TextView btnTryAgain) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.layoutLoading = layoutLoading;
        this.layoutBilling = layoutBilling;
        this.btnLifeTime = btnLifeTime;
        this.tvTitleLifeTime = tvTitleLifeTime;
        this.tvPriceLifeTime = tvPriceLifeTime;
        this.tvDesLifeTime = tvDesLifeTime;
        this.btnMonthly = btnMonthly;
        this.tvTitleMonthly = tvTitleMonthly;
        this.tvPriceMonthly = tvPriceMonthly;
        this.tvDesMonthly = tvDesMonthly;
        this.tvPrice = tvPrice;
        this.btnBuyNow = btnBuyNow;
        this.tvSubManager2 = tvSubManager2;
        this.layoutError = layoutError;
        this.btnTryAgain = btnTryAgain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the caller must add the returned root to a view tree itself.
     */
    @NonNull
    public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so the inflater returns the
        // layout's own root rather than parent; parent is still passed so the root gets layout
        // params that suit it.
        View root = inflater.inflate(R.layout.activity_billing, parent, false);
        // A true attachToParent needs a non-null parent, since the root is added to it here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id under rootView; the first one missing is named in the exception.
     */
    @NonNull
    public static ActivityBillingBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was missing.
        int id;
        // A null lookup leaves this labelled block by break. Only when every lookup succeeds does
        // the return at its end run; otherwise control falls through to the throw below.
        missingId: {
            id = R.id.btnBack;
            // findChildViewById searches the views under rootView and returns the result typed as
            // the declared variable, so a view with this id but of another type would fail the
            // cast.
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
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

            id = R.id.btnLifeTime;
            LinearLayout btnLifeTime = ViewBindings.findChildViewById(rootView, id);
            if (btnLifeTime == null) {
                break missingId;
            }

            id = R.id.tvTitleLifeTime;
            TextView tvTitleLifeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLifeTime == null) {
                break missingId;
            }

            id = R.id.tvPriceLifeTime;
            TextView tvPriceLifeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceLifeTime == null) {
                break missingId;
            }

            id = R.id.tvDesLifeTime;
            TextView tvDesLifeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDesLifeTime == null) {
                break missingId;
            }

            id = R.id.btnMonthly;
            LinearLayout btnMonthly = ViewBindings.findChildViewById(rootView, id);
            if (btnMonthly == null) {
                break missingId;
            }

            id = R.id.tvTitleMonthly;
            TextView tvTitleMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleMonthly == null) {
                break missingId;
            }

            id = R.id.tvPriceMonthly;
            TextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceMonthly == null) {
                break missingId;
            }

            id = R.id.tvDesMonthly;
            TextView tvDesMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvDesMonthly == null) {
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

            id = R.id.tvSubManager2;
            TextView tvSubManager2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSubManager2 == null) {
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

            // The arguments have to match the constructor's parameter order. Several are
            // TextViews, so swapping two still compiles but binds views to the wrong fields.
            return new ActivityBillingBinding((LinearLayout) rootView, btnBack, layoutLoading, layoutBilling, btnLifeTime, tvTitleLifeTime, tvPriceLifeTime, tvDesLifeTime, btnMonthly, tvTitleMonthly, tvPriceMonthly, tvDesMonthly, tvPrice, btnBuyNow, tvSubManager2, layoutError, btnTryAgain);
        }
        // getResourceName gives the id's full name in package:id/entry form, which says more in a
        // crash report than the bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
