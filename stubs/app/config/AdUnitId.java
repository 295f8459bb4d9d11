// Stand-in for the Unity Ads SCAR adapter's query-info metadata under the name
// app/ads/AdRequestFactory reads the request agent from; the app never reaches it.
package app.config;

public class AdUnitId {
    /** The request agent. */
    public String requestAgent;
}
