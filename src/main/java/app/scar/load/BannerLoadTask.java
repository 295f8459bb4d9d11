/*
 * Runnable that starts the banner handler's load with a null callback, so this task records
 * nothing when the load finishes.
 */
package app.scar.load;

import handlers.BannerAdHandler;

public final class BannerLoadTask implements Runnable {
    public final BannerAdHandler bannerHandler;

    public BannerLoadTask(BannerAdHandler bannerHandler) {
        this.bannerHandler = bannerHandler;
    }

    @Override
    public final void run() {
        bannerHandler.load(null);
    }
}
