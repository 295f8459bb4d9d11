// Plain stand-in for the Mintegral (MBridge) SDK's splash ad, written for this project, in place of
// that SDK, which the build does not include. It holds only what the project's code calls. No ad
// network is reached here, so nothing loads and nothing is shown.
package com.mbridge.msdk.out;

import android.view.ViewGroup;

/** A splash ad. */
public class MBSplashHandler {

    public void preLoad() {
    }

    public void preLoadByToken(String token) {
    }

    public void show(ViewGroup container) {
    }
}
