// Stand-in for a library internal under its shrunk name, named by app/display/DisplayUtils (and
// crypto/chacha); the app never reaches those members.
package com.google.android.gms.internal.ads;

/** An accessibility node's text holder. */
public class jo_2 {
    public Object d() {
        return null;
    }
}
