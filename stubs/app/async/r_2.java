// Stand-in for a CameraX capture-session internal under the shrunk name an R8-merged branch in
// com/applovin/exoplayer2/e/b/c_2 uses; the app never reaches that branch.
package app.async;

import java.util.concurrent.Executor;

public class r_2 {

    /** The session's executor. */
    public Executor c;
}
