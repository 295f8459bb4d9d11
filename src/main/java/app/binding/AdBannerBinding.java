/*
 * Wraps the views of an ad banner layout. bind checks five child views by id in a fixed order and
 * builds a binding that holds the root, the watch-ads layout and the ad container. The first view
 * not found stops the chain, and its resource name goes into a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.ui.custom.RotationImageView;
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14;

public final class AdBannerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ConstraintLayout watchLayout;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The arguments run root, watch layout, ad container, which differs from the field order. Both
     * layouts are ConstraintLayout, so swapping them compiles but binds the wrong view.
     */
    public AdBannerBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout watchLayout, @NonNull FrameLayout adContainer) {
        this.rootLayout = root;
        this.watchLayout = watchLayout;
        this.adContainer = adContainer;
    }

    @NonNull
    public static AdBannerBinding bind(@NonNull View root) {
        // id always holds the id being tried, so a failure names the first absent view. The image,
        // watch button and advice text must exist for bind to succeed, but the binding does not
        // keep them.
        int id = R.id.appCompatImageView;
        RotationImageView image = (RotationImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (image != null) {
            id = R.id.btnWatchVideo;
            ConstraintLayout subLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (subLayout != null) {
                id = R.id.cslWatchAds;
                ConstraintLayout watchLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                if (watchLayout != null) {
                    id = R.id.layoutAd;
                    FrameLayout adContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                    if (adContainer != null) {
                        id = R.id.tvAdvice;
                        SizeTextView14 advice = (SizeTextView14) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                        if (advice != null) {
                            // The root is cast to ConstraintLayout only after every check passes,
                            // so a root of another type throws ClassCastException.
                            return new AdBannerBinding((ConstraintLayout) root, watchLayout, adContainer);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * The watch-ads layout under its view id.
     */
    @NonNull
    public ConstraintLayout getCslWatchAds() {
        return this.watchLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
