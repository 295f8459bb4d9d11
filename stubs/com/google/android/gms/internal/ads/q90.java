// Stand-in for a library internal under its shrunk name, named by app/display/DisplayUtils (and
// crypto/chacha); the app never reaches those members.
package com.google.android.gms.internal.ads;

/** The ads SDK's executors. */
public final class q90 {
    public static o90 a;
    public static o90 c;
    public static o90 e;
    public static o90 f;
}
