/*
 * Builds interstitial, banner and rewarded request tasks over one shared AdRequestFactory and
 * hands each to TaskExecutor.execute inside a matching runnable. After a successful load, the
 * interstitial and rewarded runnables put their task into the inherited b under the config's
 * placementId. The banner runnable adds no such step. The constructor sets the factory and the
 * inherited a before any load method can run.
 */
package app.ads.scar;

import android.content.Context;
import android.widget.RelativeLayout;

import app.ads.AdRequestFactory;
import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.scar.adapter.common.i_2;
import com.unity3d.scar.adapter.common.j_2;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import app.ads.scar.loader.AdRequestTask;
import app.ads.scar.loader.BannerRequestTask;
import app.ads.scar.loader.RewardedRequestTask;
import app.ads.scar.cache.AdCacheStore;
import app.ads.scar.unit.AdUnitId;
import app.ads.scar.model.AdConfig;
import app.util.TaskExecutor;

/**
 * Creates and loads interstitial, banner and rewarded ads.
 */
public final class ScarAdapter extends i_2 {
    public final AdRequestFactory requestBuilder;

    public ScarAdapter(c_2<j_2> errorFactory, String placementId) {
        super(errorFactory);

        // The constructor's placementId goes into AdUnitId for every request this adapter builds.
        // It is separate from the per-call AdConfig placementId, which the runnables use as the
        // key into b.
        this.requestBuilder = new AdRequestFactory(new AdUnitId(placementId));
        this.a = new AdCacheStore(this.requestBuilder);
    }


    /**
     * Builds the interstitial task from the context, the shared factory, the config, the inherited
     * d and the handler, then passes a runnable holding both the task and the config to
     * TaskExecutor.
     */
    @Override
    public final void a(Context context, AdConfig request, ScarInterstitialAdHandler listener) {
        AdRequestTask interstitialRequest = new AdRequestTask(
                context, this.requestBuilder, request, this.d, listener);
        TaskExecutor.execute(new InterstitialLoadRunnable(this, interstitialRequest, request));
    }


    /**
     * Width and height go straight to BannerRequestTask along with bannerContainer. The runnable
     * receives only the task, so no success step is tied to the config here.
     */
    @Override
    public final void b(Context context, RelativeLayout bannerContainer, AdConfig request, int width, int height, ScarBannerAdHandler unityAdHandler) {
        BannerRequestTask bannerRequest = new BannerRequestTask(
                context, bannerContainer, this.requestBuilder, request, width, height, this.d, unityAdHandler);
        TaskExecutor.execute(new BannerLoadRunnable(bannerRequest));
    }


    @Override
    public final void c(Context context, AdConfig request, ScarRewardedAdHandler listener) {
        RewardedRequestTask rewardedRequest = new RewardedRequestTask(
                context, this.requestBuilder, request, this.d, listener);
        TaskExecutor.execute(new RewardedLoadRunnable(this, rewardedRequest, request));
    }
}
