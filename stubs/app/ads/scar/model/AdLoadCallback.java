// Stand-in for the Unity Ads SCAR adapter's ad-load listener under the name app/ads/scar loads
// with; the app never reaches those loads.
package app.ads.scar.model;

public interface AdLoadCallback {

    void onAdLoaded();
}
