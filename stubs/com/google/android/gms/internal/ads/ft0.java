// Stand-in for the Unity Ads SCAR adapter's signal listener (dispatch group, query-info store and
// signals result) under the shrunk name app/ads/query/SignalCallback and SignalProvider use; the
// app never reaches them.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.query.QueryInfo;

public class ft0 {
    /** The dispatch group ({@link s22}). */
    public final Object a;
    /** The query-info store ({@link ht0}). */
    public final Object b;
    /** The signals result ({@link gt0}). */
    public final Object c;

    public ft0(s22 group, ht0 store, gt0 result) {
        this.a = group;
        this.b = store;
        this.c = result;
    }

    /** Takes the query generated for an ad unit. */
    public void a(QueryInfo queryInfo, String adUnit, String query) {
    }
}
