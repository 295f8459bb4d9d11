/*
 * Runs a RewardedRequestTask's load. When onAdLoaded fires, it calls put on the owning
 * ScarAdapter's b, keyed by the AdConfig's placementId, with the task as the value.
 */
package app.ads.scar;

import app.ads.scar.loader.RewardedRequestTask;
import app.ads.scar.model.AdConfig;
import app.ads.scar.model.AdLoadCallback;

/**
 * Runnable that loads a rewarded ad.
 */
public final class RewardedLoadRunnable implements Runnable {
    public final ScarAdapter owner;
    public final RewardedRequestTask request;
    public final AdConfig config;

    public RewardedLoadRunnable(ScarAdapter owner, RewardedRequestTask request, AdConfig config) {
        this.owner = owner;
        this.request = request;
        this.config = config;
    }

    @Override
    public final void run() {
        this.request.load(new AdLoadCallback() {
            @Override
            public final void onAdLoaded() {
                // The task is recorded only after a successful load; a load that does not report
                // success leaves b as it was.
                RewardedLoadRunnable.this.owner.b.put(
                        RewardedLoadRunnable.this.config.placementId, RewardedLoadRunnable.this.request);
            }
        });
    }
}
