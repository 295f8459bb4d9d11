// Plain stand-in for a shrunk class of the AppLovin SDK (a loaded mediated ad), written for this
// project, in place of that SDK, which the build does not include. Nothing here creates one.
package com.applovin.impl.mediation.b;

/** A loaded mediated ad. */
public class b_2 {
}
