// Stand-in for the Unity Ads SCAR adapter's signal-collection listener under the name
// app/ads/signals/SignalCollectorBase reports to; the app never reaches it.
package app.ads.signals;

public interface SignalCallback {

    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String error);
}
