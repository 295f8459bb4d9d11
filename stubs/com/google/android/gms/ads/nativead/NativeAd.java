// Plain stand-in for the Google Mobile Ads SDK, written for this project, because Maven Central
// does not serve that SDK. It holds only what the project's code calls, and behaves as the SDK
// does offline with no ad server: every load fails through the caller's callback; no ad is shown.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/** A loaded native ad and its assets. None is ever loaded here. */
public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract MediaContent getMediaContent();

    /** An image asset of a native ad. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    /** Called for each native ad an {@code AdLoader} loads. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
