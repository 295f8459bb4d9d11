// Stand-in for a library internal under its shrunk name, named by app/display/DisplayUtils (and
// crypto/chacha); the app never reaches those members.
package com.google.android.gms.internal.measurement;

/** A script object with named members. */
public interface l_2 {
    boolean zzt(String name);

    p_2 f(String name);
}
