// Plain stand-in for the ironSource (LevelPlay) mediation SDK's native-ad listener, written for this
// project, because Maven Central does not serve that SDK. It holds only what the project's code calls.
package com.ironsource.mediationsdk.ads.nativead.interfaces;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

/** Listens to a native ad. */
public interface LevelPlayNativeAdListener {

    void onAdLoaded(LevelPlayNativeAd nativeAd, AdInfo adInfo);

    void onAdImpression(LevelPlayNativeAd nativeAd, AdInfo adInfo);

    /** Called by an R8-merged branch in app/async/NativeAdRunnable that the app never reaches. */
    default void onAdLoadFailed(LevelPlayNativeAd nativeAd, com.ironsource.mediationsdk.logger.IronSourceError error) {
    }
}
