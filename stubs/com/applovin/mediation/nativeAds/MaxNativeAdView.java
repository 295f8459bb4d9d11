// Stand-in for the AppLovin SDK's native ad view, which an R8-merged branch in
// app/tasks/LifecycleRunnable calls; the app never reaches that branch. The build does not include
// that SDK.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {

    public static void a(MaxNativeAdView view) {
    }
}
