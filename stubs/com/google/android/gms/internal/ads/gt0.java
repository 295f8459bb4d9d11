// Stand-in for the Unity Ads SCAR adapter's signals result (an error message and the signal map)
// under the shrunk name app/ads/query and app/ads/signals fill and read; the app never reaches
// them.
package com.google.android.gms.internal.ads;

public class gt0 {
    /** The error message. */
    public String a;
    /** The signals, by name. */
    public Object b;
}
