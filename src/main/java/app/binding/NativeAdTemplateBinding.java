/*
 * Binds a native ad layout whose root is a NativeAdView, resolving the headline, body,
 * call-to-action, icon, content, media, shimmer and advertiser views by id. There is no inflate
 * method, so a caller inflates the layout and passes its root to bind. bind checks the ids in a
 * fixed order and throws naming the first missing one. Both NativeAdView fields end up holding the
 * same root object.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuretracker.heartrate.healthly.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdTemplateBinding implements ViewBinding
{
    @NonNull public final NativeAdView nativeAdView;
    @NonNull public final TextView headlineText;
    @NonNull public final TextView bodyText;
    @NonNull public final TextView callToActionText;
    @NonNull public final CardView iconCard;
    @NonNull public final AppCompatImageView iconImage;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final MediaView mediaView;
    /**
     * bind assigns rootView here as well, so this field is the same object as nativeAdView and not
     * a second ad view.
     */
    @NonNull public final NativeAdView secondaryAdView;
    @NonNull public final ShimmerFrameLayout shimmerLayout;
    @NonNull public final TextView advertiserText;

    public NativeAdTemplateBinding(@NonNull NativeAdView nativeAdView,
            @NonNull TextView headlineText, @NonNull TextView bodyText,
            @NonNull TextView callToActionText, @NonNull CardView iconCard,
            @NonNull AppCompatImageView iconImage, @NonNull ConstraintLayout contentLayout,
            @NonNull MediaView mediaView, @NonNull NativeAdView secondaryAdView,
            @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView advertiserText)
    {
        this.nativeAdView = nativeAdView;
        this.headlineText = headlineText;
        this.bodyText = bodyText;
        this.callToActionText = callToActionText;
        this.iconCard = iconCard;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.mediaView = mediaView;
        this.secondaryAdView = secondaryAdView;
        this.shimmerLayout = shimmerLayout;
        this.advertiserText = advertiserText;
    }

    /**
     * rootView must be a NativeAdView, because it is cast to that type both for this field and for
     * the constructor's first argument.
     */
    @NonNull
    public static NativeAdTemplateBinding bind(@NonNull View rootView) {
        // id tracks the last lookup, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.headlineText;
            TextView headlineText = ViewBindings.findChildViewById(rootView, id);
            if (headlineText == null) {
                break missingId;
            }
            id = R.id.bodyText;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }
            id = R.id.callToActionText;
            TextView callToActionText = ViewBindings.findChildViewById(rootView, id);
            if (callToActionText == null) {
                break missingId;
            }
            id = R.id.iconCard;
            CardView iconCard = ViewBindings.findChildViewById(rootView, id);
            if (iconCard == null) {
                break missingId;
            }
            id = R.id.iconImage;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.mediaView;
            MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
            if (mediaView == null) {
                break missingId;
            }
            // The layout root carries this id itself, so it is the root view.
            NativeAdView secondaryAdView = (NativeAdView) rootView;
            // The ids checked after this point are still tracked in id, so a missing shimmerLayout
            // or advertiserText is reported the same way as the earlier ones.
            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            id = R.id.advertiserText;
            TextView advertiserText = ViewBindings.findChildViewById(rootView, id);
            if (advertiserText == null) {
                break missingId;
            }
            // Reached only after all nine child lookups succeed. The same rootView is passed as
            // both the first and the ninth argument.
            return new NativeAdTemplateBinding((NativeAdView) rootView, headlineText, bodyText, callToActionText, iconCard, iconImage, contentLayout, mediaView, secondaryAdView, shimmerLayout, advertiserText);
        }
        // getResourceName turns the last attempted id into its "package:id/name" text for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the NativeAdView root, which is the object bind received.
     */
    @Override
    @NonNull
    public final View getRoot()
    {
        return nativeAdView;
    }
}
