// Stand-in for a library internal under its shrunk name, named by app/display/DisplayUtils (and
// crypto/chacha); the app never reaches those members.
package com.google.android.gms.internal.measurement;

/** A flag holder; b.a supplies the flag set. */
public final class cc_2 {
    public static final cc_2 b = new cc_2();
    public r8.d1 a;
}
