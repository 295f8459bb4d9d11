// Stand-in for a library internal under its shrunk name, named by app/display/DisplayUtils (and
// crypto/chacha); the app never reaches those members.
package com.google.android.gms.internal.measurement;

/** A flag set. */
public interface dc_2 {
    Object zzb();
}
