// Stand-in for the AppLovin SDK's native ad placer, which an R8-merged branch in
// app/async/DeferredActionRunnable calls; the app never reaches that branch. The build does not
// include that SDK.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {

    public static void b(MaxAdPlacer placer) {
    }
}
