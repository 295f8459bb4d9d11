// Stand-in for a library internal under its shrunk name, named by app/display/DisplayUtils (and
// crypto/chacha); the app never reaches those members.
package com.google.android.gms.internal.measurement;

/** A script value; E0 and F0 are true and false. */
public interface p_2 {
    p_2 E0 = null;
    p_2 F0 = null;

    String zzi();
}
