/*
 * Runs an interstitial AdRequestTask's load. Once the ad loads, it calls put on the owning
 * ScarAdapter's b with the config's placementId as the key and the task as the value.
 */
package app.ads.scar;

import app.ads.scar.loader.AdRequestTask;
import app.ads.scar.model.AdConfig;
import app.ads.scar.model.AdLoadCallback;

/**
 * Runnable that loads an interstitial ad.
 */
public final class InterstitialLoadRunnable implements Runnable {
    public final ScarAdapter owner;
    public final AdRequestTask request;
    public final AdConfig config;

    public InterstitialLoadRunnable(ScarAdapter owner, AdRequestTask request, AdConfig config) {
        this.owner = owner;
        this.request = request;
        this.config = config;
    }

    @Override
    public final void run() {
        this.request.load(new AdLoadCallback() {
            @Override
            public final void onAdLoaded() {
                // In this class only the success callback touches b, so a load that never calls
                // onAdLoaded records nothing.
                InterstitialLoadRunnable.this.owner.b.put(
                        InterstitialLoadRunnable.this.config.placementId, InterstitialLoadRunnable.this.request);
            }
        });
    }
}
