// Stand-in for the Unity Ads SCAR adapter's ad format enum under the name
// app/ads/query/SignalProvider and app/ads/signals/SignalCollector take; the app never reaches
// them.
package app.ads.model;

public enum AdType {
    INTERSTITIAL,
    REWARDED,
    BANNER
}
