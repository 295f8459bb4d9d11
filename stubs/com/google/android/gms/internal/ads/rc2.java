// Stand-in for a library internal under its shrunk name, named by app/display/DisplayUtils (and
// crypto/chacha); the app never reaches those members.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Future helpers. */
public final class rc2 {
    public static void o(ma.c_2<?> future, r90 callback, Executor executor) {
    }
}
