// Stand-in for the AppLovin SDK's full-screen ad activity, whose shrunk static helper an R8-merged
// branch in app/async/DelegateRunnable calls; the app never reaches that branch.
package com.applovin.adview;

public class AppLovinFullscreenActivity {

    public static void a(AppLovinFullscreenActivity activity) {
    }
}
