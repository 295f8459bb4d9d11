// Plain stand-in for the ironSource (LevelPlay) mediation SDK's native ad, written for this project,
// because Maven Central does not serve that SDK. It holds only what the project's code calls (the
// shrunk fields c, e and f). No mediation network is reached here, so no native ad ever loads.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.ads.nativead.interfaces.LevelPlayNativeAdListener;

/** A native ad. */
public class LevelPlayNativeAd {

    /** The listener told of loads and impressions. */
    public LevelPlayNativeAdListener c;
    /** The loaded assets. */
    public AdapterNativeAdData e;
    /** The binder of the assets to the ad's views. */
    public AdapterNativeAdViewBinder f;
}
