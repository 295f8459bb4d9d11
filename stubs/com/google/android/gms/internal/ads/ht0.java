// Stand-in for the Unity Ads SCAR adapter's query-info store (query info by ad unit id) under the
// shrunk name app/ads/query/SignalProvider and app/scar/load/ScarAdapter use; the app never
// reaches them.
package com.google.android.gms.internal.ads;

public class ht0 {
    /** The query info, by ad unit id. */
    public Object a;

    public ht0() {
    }
}
