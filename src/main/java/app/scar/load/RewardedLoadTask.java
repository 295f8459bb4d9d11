/*
 * Runnable that loads a rewarded handler and, after a successful load, puts it into the adapter
 * keyed by the request's ad unit id.
 */
package app.scar.load;

import handlers.RewardedAdHandler;

import ads.AdConfig;
import ads.AdLoadCallback;

public final class RewardedLoadTask implements Runnable {
    public final RewardedAdHandler handler;
    public final ScarAdapter adapter;
    public final AdConfig request;

    public RewardedLoadTask(ScarAdapter adapter, RewardedAdHandler handler, AdConfig request) {
        this.adapter = adapter;
        this.handler = handler;
        this.request = request;
    }

    @Override
    public final void run() {
        handler.load(new AdLoadCallback() {
            @Override
            public final void onAdLoaded() {
                // Reached only through onAdLoaded; a failed load leaves the adapter's b unchanged.
                adapter.b.put(request.adUnitId, handler);
            }
        });
    }
}
