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

    // The fields below are read by an R8-merged branch in app/async/NativeAdRunnable that the app
    // never reaches.
    /** The ad unit's placement name. */
    public String a;
    /** The placement. */
    public com.ironsource.mediationsdk.model.Placement b;
    /** The native ad manager, once set up. */
    public com.ironsource.mediationsdk.p_2.a_2 d;
    /** Whether setup already ran. */
    public final java.util.concurrent.atomic.AtomicBoolean g = new java.util.concurrent.atomic.AtomicBoolean();
}
