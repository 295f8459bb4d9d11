// Stand-in for an internal AppLovin SDK class that R8-merged branches in app/async/PixelColorRunnable,
// LoadTaskRunnable, NativeAdRunnable and app/tasks/CameraSetupRunnable call; the app never reaches
// those branches.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdk;

public class n_2 {

    public static void a(n_2 sdk, AppLovinSdk.SdkInitializationListener listener) {
    }

    public static void c(n_2 sdk) {
    }

    public static void h(n_2 sdk) {
    }

    public static void i(n_2 sdk, AppLovinSdk.SdkInitializationListener listener) {
    }

    public static void j(n_2 sdk) {
    }
}
