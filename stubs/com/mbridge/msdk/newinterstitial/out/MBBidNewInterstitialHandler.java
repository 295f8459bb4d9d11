// Plain stand-in for the Mintegral (MBridge) SDK's bidding interstitial, written for this project,
// in place of that SDK, which the build does not include. It holds only what the project's code
// calls. No ad network is reached here, so no ad loads.
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;

import bidinterstitial.BidVideoListener;

/** An interstitial ad unit loaded from a bid token. */
public class MBBidNewInterstitialHandler {

    private BidVideoListener listener;

    public MBBidNewInterstitialHandler(Context context, String placementId, String unitId) {
    }

    public void loadFromBid(String bidToken) {
    }

    public void setInterstitialVideoListener(BidVideoListener listener) {
        this.listener = listener;
    }
}
