/*
 * Ad adapter that builds an interstitial, banner or rewarded handler for an ad unit and starts its
 * load on TaskExecutor. One ht0 store is made per adapter, and the same instance is passed to the
 * SignalProvider set as a. Each load method reads the QueryInfo for the request's ad unit id from
 * the Map in that store's a field. Handlers also get the inherited d and the caller's callback.
 */
package app.scar.load;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.internal.ads.ht0;
import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.scar.adapter.common.i_2;
import com.unity3d.scar.adapter.common.j_2;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import java.util.Map;

import app.ads.query.SignalProvider;
import tasks.TaskExecutor;
import ads.AdConfig;
import handlers.BannerAdHandler;
import handlers.InterstitialAdHandler;
import handlers.RewardedAdHandler;

public final class ScarAdapter extends i_2 {
    public final ht0 queryInfoStore;

    public ScarAdapter(c_2<j_2> errorFactory) {
        // The error factory goes only to the superclass constructor.
        super(errorFactory);
        queryInfoStore = new ht0();
        this.a = new SignalProvider(queryInfoStore);
    }

    @Override
    public final void a(Context context, AdConfig adConfig, ScarInterstitialAdHandler scarInterstitialAdCallback) {
        String adUnitId = adConfig.adUnitId;
        ht0 store = queryInfoStore;
        // Map.get yields null when no QueryInfo was stored for this unit id, and the handler is
        // then built with null.
        InterstitialAdHandler interstitialAdHandler = new InterstitialAdHandler(context, (QueryInfo) ((Map) store.a).get(adUnitId), adConfig, this.d, scarInterstitialAdCallback);
        // Only the interstitial and rewarded tasks register their handler on success; the banner
        // task passes no callback.
        TaskExecutor.execute(new InterstitialLoadTask(this, interstitialAdHandler, adConfig));
    }

    @Override
    public final void b(Context context, RelativeLayout bannerView, AdConfig adConfig, int adSize, int uniqueRequestId, ScarBannerAdHandler scarBannerAdCallback) {
        String adUnitId = adConfig.adUnitId;
        ht0 store = queryInfoStore;
        // Banner handlers also carry the layout, the size and the request id, passed through
        // unchanged.
        BannerAdHandler bannerAdHandler = new BannerAdHandler(context, (QueryInfo) ((Map) store.a).get(adUnitId), bannerView, adConfig, adSize, uniqueRequestId, this.d, scarBannerAdCallback);
        TaskExecutor.execute(new BannerLoadTask(bannerAdHandler));
    }

    @Override
    public final void c(Context context, AdConfig adConfig, ScarRewardedAdHandler scarRewardedAdCallback) {
        String adUnitId = adConfig.adUnitId;
        ht0 store = queryInfoStore;
        RewardedAdHandler rewardedUnityAd = new RewardedAdHandler(context, (QueryInfo) ((Map) store.a).get(adUnitId), adConfig, this.d, scarRewardedAdCallback);
        TaskExecutor.execute(new RewardedLoadTask(this, rewardedUnityAd, adConfig));
    }
}
