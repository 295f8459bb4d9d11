/*
 * Declares the three ad-loading entry points: interstitial, banner and rewarded. Each takes a
 * Context, an AdConfig and a handler of the matching kind; banner loading also takes a
 * RelativeLayout and two int arguments.
 */
package com.unity3d.scar.adapter.common;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import metadata.AdConfig;

public interface ScarAdLoader {
    void loadInterstitialAd(Context context, AdConfig adConfig, ScarInterstitialAdHandler scarInterstitialAdHandler);

    void loadBannerAd(Context context, RelativeLayout relativeLayout, AdConfig adConfig, int i, int i2, ScarBannerAdHandler scarBannerAdLoader);

    void loadRewardedAd(Context context, AdConfig adConfig, ScarRewardedAdHandler scarRewardedAdHandler);
}
