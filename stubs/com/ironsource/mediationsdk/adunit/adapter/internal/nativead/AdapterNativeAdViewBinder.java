// Plain stand-in for the ironSource (LevelPlay) mediation SDK's native-ad view binder, written for
// this project, because Maven Central does not serve that SDK. The code reads none of its members.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

/** Binds a native ad's assets to its views. */
public class AdapterNativeAdViewBinder {
}
