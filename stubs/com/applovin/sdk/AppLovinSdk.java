// Stand-in for the AppLovin SDK entry class, whose init listener type R8-merged branches in
// app/async/PixelColorRunnable and app/tasks/CameraSetupRunnable cast to; the app never reaches
// those branches. The build does not include that SDK.
package com.applovin.sdk;

/** The AppLovin SDK. */
public class AppLovinSdk {

    /** Told when the SDK has started. */
    public interface SdkInitializationListener {
    }
}
