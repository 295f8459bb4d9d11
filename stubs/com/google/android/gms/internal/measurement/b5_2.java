// Stand-in for a library internal under its shrunk name, named by app/display/DisplayUtils (and
// crypto/chacha); the app never reaches those members.
package com.google.android.gms.internal.measurement;

import java.util.List;

/** Script argument checks. */
public final class b5_2 {
    public static void h(int count, List<?> parameters, String name) {
    }
}
