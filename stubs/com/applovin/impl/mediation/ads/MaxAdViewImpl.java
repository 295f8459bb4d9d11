// Plain stand-in for the AppLovin MAX ad view of the AppLovin SDK, written for this project, in
// place of that SDK, which the build does not include. It holds only what the project's code calls
// (the shrunk static helper j). No banner ever loads here, so there is no ad to hand to the view.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.mediation.b.b_2;

/** The MAX banner view. */
public class MaxAdViewImpl {

    /** Hands a loaded ad to the view; with no ad network nothing is shown. */
    public static void j(MaxAdViewImpl view, b_2 ad) {
    }

    /** Called by an R8-merged branch in app/async/NativeAdRunnable that the app never reaches. */
    public static void i(MaxAdViewImpl view) {
    }
}
