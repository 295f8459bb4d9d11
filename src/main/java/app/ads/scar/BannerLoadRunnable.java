/*
 * Starts a BannerRequestTask's load with a null callback, so no completion step is attached.
 */
package app.ads.scar;

import app.ads.scar.loader.BannerRequestTask;

/**
 * Runnable that loads a banner ad.
 */
public final class BannerLoadRunnable implements Runnable {
    public final BannerRequestTask request;

    public BannerLoadRunnable(BannerRequestTask request) {
        this.request = request;
    }

    @Override
    public final void run() {
        request.load(null);
    }
}
