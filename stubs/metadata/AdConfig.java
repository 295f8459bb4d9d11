// Stand-in for the Unity Ads SCAR adapter's ad metadata under the name
// com/unity3d/scar/adapter/common (ScarAdLoader, ScarError) uses; the app never reaches it.
package metadata;

public class AdConfig {
    /** The placement id. */
    public String placementId;
    /** The query id. */
    public String queryId;
}
