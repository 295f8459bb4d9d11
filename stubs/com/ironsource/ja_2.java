// Plain stand-in for a shrunk class of the ironSource (LevelPlay) mediation SDK (its native-ad
// adapter), written for this project, because Maven Central does not serve that SDK. It holds only
// what the project's code calls. No mediation network is reached here, so no native ad loads.
package com.ironsource;

import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;

/** A native-ad adapter. */
public class ja_2 {

    /** Takes a loaded ad's assets and binder; none arrive here. */
    public void K(AdapterNativeAdData adData, AdapterNativeAdViewBinder viewBinder) {
    }

    /** Called by an R8-merged branch in app/async/LoadTaskRunnable that the app never reaches. */
    public void s() {
    }
}
