// Stand-in for a Firebase In-App Messaging campaign proto under the shrunk name R8-merged branches
// in com/applovin/exoplayer2/e/b/c_2 and d0/c0_2 read; the app never reaches those branches.
package fd;

import java.util.ArrayList;
import java.util.List;

public class b_2 {

    /** The campaign kind. */
    public int J() {
        return 0;
    }

    /** The vanilla campaign's time bounds. */
    public Bounds M() {
        return new Bounds();
    }

    /** The experimental campaign's time bounds. */
    public Bounds H() {
        return new Bounds();
    }

    /** Whether the campaign triggers on foreground. */
    public boolean I() {
        return false;
    }

    /** The triggering conditions. */
    public List<Condition> L() {
        return new ArrayList<>();
    }

    /** Start (I) and end (F) times. */
    public static class Bounds {
        public long I() {
            return 0L;
        }

        public long F() {
            return 0L;
        }
    }

    /** A triggering condition: G is its trigger, F its event. */
    public static class Condition {
        public Object G() {
            return null;
        }

        public Event F() {
            return new Event();
        }
    }

    /** An event; G is its name. */
    public static class Event {
        public String G() {
            return "";
        }
    }
}
