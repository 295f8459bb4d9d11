// Stand-in for the Unity Ads SCAR adapter's query-info metadata under the name
// app/ads/scar/ScarAdapter builds from a placement id; the app never reaches that adapter.
package app.ads.scar.unit;

public class AdUnitId extends app.config.AdUnitId {

    public AdUnitId(String placementId) {
    }
}
