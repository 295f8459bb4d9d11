// Stand-in for a library internal under its shrunk name, named by app/display/DisplayUtils (and
// crypto/chacha); the app never reaches those members.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** An executor service. */
public interface o90 extends Executor {
}
