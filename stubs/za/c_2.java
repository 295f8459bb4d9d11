// Stand-in for a Crashlytics native component holder under the shrunk name an R8-merged branch in
// com/applovin/exoplayer2/h/n0_2 writes to; the app never reaches that branch.
package za;

import java.util.concurrent.atomic.AtomicReference;

public class c_2 {

    public final AtomicReference<a_2> b = new AtomicReference<>();
}
