// Plain stand-in for the Mintegral (MBridge) SDK's interstitial, written for this project, in place
// of that SDK, which the build does not include. It holds only what the project's code calls. No ad
// network is reached here, so no ad loads.
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;

import interstitial.InterstitialVideoListener;

/** An interstitial ad unit. */
public class MBNewInterstitialHandler {

    private InterstitialVideoListener listener;

    public MBNewInterstitialHandler(Context context, String placementId, String unitId) {
    }

    public void load() {
    }

    public void setInterstitialVideoListener(InterstitialVideoListener listener) {
        this.listener = listener;
    }
}
