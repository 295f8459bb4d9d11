// Stand-in for Unity Ads' GMA SCAR interstitial ad handler, named by the SCAR adapters in
// app/ads/scar, app/scar/load and com/unity3d/scar/adapter/common; the app never reaches them.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {
}
