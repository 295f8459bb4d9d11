// Stand-in for the Unity Ads SCAR adapter's dispatch group (a count of pending signals and the
// runnable to run when it reaches zero) under the shrunk name app/ads/query/SignalCallback and
// SignalProvider count down; the app never reaches them.
package com.google.android.gms.internal.ads;

public class s22 {
    /** The signals still pending. */
    public int a;
    /** The runnable to run when none is pending. */
    public Object b;
}
