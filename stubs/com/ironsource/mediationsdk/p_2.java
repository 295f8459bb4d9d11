// Stand-in for an internal ironSource SDK class that an R8-merged branch in
// app/async/NativeAdRunnable calls; the app never reaches that branch.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.model.Placement;

public class p_2 {

    public static p_2 p() {
        return new p_2();
    }

    /** The native ad manager, or null before init. */
    public a_2 i() {
        return null;
    }

    /** The placement settings named. */
    public Object r(String name) {
        return null;
    }

    /** Loads native ads. */
    public static class a_2 {
        public void a(LevelPlayNativeAd nativeAd) {
        }

        public void a(Placement placement) {
        }
    }
}
