// Stand-in for the Unity Ads SCAR adapter's ad metadata under the name app/ads/scar loads with;
// the app never reaches those loads.
package app.ads.scar.model;

public class AdConfig {
    /** The placement id. */
    public String placementId;
}
