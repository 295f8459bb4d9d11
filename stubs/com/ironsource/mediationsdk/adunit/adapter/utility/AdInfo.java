// Plain stand-in for the ironSource (LevelPlay) mediation SDK's ad info, written for this project,
// because Maven Central does not serve that SDK. The code reads none of its members.
package com.ironsource.mediationsdk.adunit.adapter.utility;

/** Describes a loaded ad (network, revenue …). */
public class AdInfo {
}
