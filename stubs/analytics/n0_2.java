// Stand-in for a Firebase In-App Messaging internal (its campaign test-device and time checks)
// under the shrunk name an R8-merged branch in com/applovin/exoplayer2/e/b/c_2 reads; the app never
// reaches that branch.
package analytics;

public class n0_2 {

    public Flags k = new Flags();
    public Clock d = new Clock();

    /** b: whether every campaign passes. */
    public static class Flags {
        public boolean b;
    }

    /** Tells the time. */
    public static class Clock {
        public long a() {
            return System.currentTimeMillis();
        }
    }
}
