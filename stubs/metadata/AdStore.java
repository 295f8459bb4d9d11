// Stand-in for the Unity Ads SCAR adapter's ad store under the name
// com/unity3d/scar/adapter/common/ScarAdapterBase holds; the app never reaches it.
package metadata;

public class AdStore {
}
