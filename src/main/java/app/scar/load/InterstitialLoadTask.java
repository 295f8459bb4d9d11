/*
 * Runnable that loads an interstitial handler and, once the handler reports it is loaded, stores
 * it in the adapter under the request's ad unit id.
 */
package app.scar.load;

import handlers.InterstitialAdHandler;

import ads.AdConfig;
import ads.AdLoadCallback;

public final class InterstitialLoadTask implements Runnable {
    public final InterstitialAdHandler handler;
    public final ScarAdapter adapter;
    public final AdConfig request;

    public InterstitialLoadTask(ScarAdapter adapter, InterstitialAdHandler handler, AdConfig request) {
        this.adapter = adapter;
        this.handler = handler;
        this.request = request;
    }

    @Override
    public final void run() {
        handler.load(new AdLoadCallback() {
            @Override
            public final void onAdLoaded() {
                // Runs only on onAdLoaded, so a load that never succeeds puts nothing into the
                // adapter's b.
                InterstitialLoadTask.this.adapter.b.put(request.adUnitId, handler);
            }
        });
    }
}
