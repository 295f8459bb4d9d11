// Stand-in for the Unity Ads SCAR adapter's ad metadata under the name app/scar/load loads with;
// the app never reaches those loads.
package ads;

public class AdConfig {
    /** The ad unit id. */
    public String adUnitId;
}
