/*
 * Holds typed references to the views of activity_language_new: the back and done controls, the
 * language RecyclerView, a LanguageNativeTemplate view and a nested ShimmerLayoutBinding for an
 * included layout. inflate always funnels into bind, which looks the views up in a fixed order and
 * throws on the first missing id, so once a binding exists every field is non-null. layoutAd
 * differs from the other fields: bind finds it as a plain View and wraps it in its own binding, so
 * its inner views are reached through layoutAd rather than through this class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.ShimmerLayoutBinding;
import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.base.ads.native_ad.LanguageNativeTemplate;

/**
 * Binding of the language screen: back and done buttons, the language list, the native ad template and the banner shimmer.
 */
public final class ActivityLanguageNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnDone;

    @NonNull
    public final RecyclerView recStart;

    @NonNull
    public final LanguageNativeTemplate layoutAds;

    /**
     * This is a binding, not a view, and it is built from the view with id layoutAd.
     */
    @NonNull
    public final ShimmerLayoutBinding layoutAd;

    private ActivityLanguageNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull TextView btnDone, @NonNull RecyclerView recStart, @NonNull LanguageNativeTemplate layoutAds, @NonNull ShimmerLayoutBinding layoutAd) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDone = btnDone;
        this.recStart = recStart;
        this.layoutAds = layoutAds;
        this.layoutAd = layoutAd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so parent only shapes the layout params. attachToParent
        // true requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.activity_language_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id under rootView; the first one missing is named in the exception.
     */
    @NonNull
    public static ActivityLanguageNewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and the first null breaks to the throw after the block.
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnDone;
            TextView btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.recStart;
            RecyclerView recStart = ViewBindings.findChildViewById(rootView, id);
            if (recStart == null) {
                break missingId;
            }

            id = R.id.layoutAds;
            LanguageNativeTemplate layoutAds = ViewBindings.findChildViewById(rootView, id);
            if (layoutAds == null) {
                break missingId;
            }

            id = R.id.layoutAd;
            // Fetched as a plain View because only the nested binding needs its concrete type.
            View layoutAdView = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdView == null) {
                break missingId;
            }
            // Runs only after the null check above, and any exception from the nested bind
            // propagates unchanged instead of producing this method's missing-view message.
            ShimmerLayoutBinding layoutAd = ShimmerLayoutBinding.bind(layoutAdView);

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivityLanguageNewBinding((LinearLayout) rootView, btnBack, btnDone, recStart, layoutAds, layoutAd);
        }
        // id is the one whose lookup returned null, and it is reported by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
