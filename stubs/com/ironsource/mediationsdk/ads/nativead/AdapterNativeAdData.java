// Plain stand-in for the ironSource (LevelPlay) mediation SDK's native-ad assets, written for this
// project, because Maven Central does not serve that SDK. The code reads none of its members.
package com.ironsource.mediationsdk.ads.nativead;

/** The assets of a loaded native ad. */
public class AdapterNativeAdData {
}
