// Stand-in for a library internal under its shrunk name, named by app/display/DisplayUtils (and
// crypto/chacha); the app never reaches those members.
package com.google.android.gms.internal.ads;

/** A future callback that logs its failure message. */
public final class r90 {
    public r90(String message) {
    }
}
