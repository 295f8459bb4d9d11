// Stand-in for a Crashlytics internal (a report with its session id and file) that an R8-merged
// branch in com/applovin/exoplayer2/a/h0_2 reads; the app never reaches that branch.
package cb;

import java.io.File;

public class f0_2 {

    /** The report file. */
    public File b() {
        return null;
    }

    /** The session id. */
    public String c() {
        return null;
    }
}
