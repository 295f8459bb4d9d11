// Stand-in for a library internal under its shrunk name, named by app/display/DisplayUtils (and
// crypto/chacha); the app never reaches those members.
package com.google.android.gms.internal.measurement;

import java.util.List;

/** A script function value. */
public abstract class j_2 implements p_2 {
    public abstract p_2 a(d4_2 evaluator, List<p_2> parameters);
}
