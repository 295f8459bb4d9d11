// Stand-in for a library internal under its shrunk name, named by app/display/DisplayUtils (and
// crypto/chacha); the app never reaches those members.
package com.google.android.gms.internal.measurement;

/** A script evaluator. */
public class d4_2 {
    public p_2 b(p_2 value) {
        return null;
    }
}
