// Stand-in for the Unity Ads SCAR adapter base class under the shrunk name that
// app/ads/scar/ScarAdapter and app/scar/load/ScarAdapter extend; the app never reaches those
// adapters. The two subclasses load with different ad-metadata classes (app.ads.scar.model.AdConfig
// and ads.AdConfig), so each load method is here once for each; the loads do nothing.
package com.unity3d.scar.adapter.common;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import java.util.concurrent.ConcurrentHashMap;

import app.ads.signals.SignalCollectorBase;

public abstract class i_2 {
    /** The signal collector. */
    public SignalCollectorBase a;
    /** The loaded ads, by placement or ad unit id. */
    public final ConcurrentHashMap b = new ConcurrentHashMap();
    /** The error factory. */
    public final c_2<j_2> d;

    public i_2(c_2<j_2> errorFactory) {
        this.d = errorFactory;
    }

    public void a(Context context, app.ads.scar.model.AdConfig config, ScarInterstitialAdHandler handler) {
    }

    public void a(Context context, ads.AdConfig config, ScarInterstitialAdHandler handler) {
    }

    public void b(Context context, RelativeLayout container, app.ads.scar.model.AdConfig config, int width,
            int height, ScarBannerAdHandler handler) {
    }

    public void b(Context context, RelativeLayout container, ads.AdConfig config, int width, int height,
            ScarBannerAdHandler handler) {
    }

    public void c(Context context, app.ads.scar.model.AdConfig config, ScarRewardedAdHandler handler) {
    }

    public void c(Context context, ads.AdConfig config, ScarRewardedAdHandler handler) {
    }
}
