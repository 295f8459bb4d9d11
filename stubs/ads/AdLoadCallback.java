// Stand-in for the Unity Ads SCAR adapter's ad-load listener under the name app/scar/load loads
// with; the app never reaches those loads.
package ads;

public interface AdLoadCallback {

    void onAdLoaded();
}
