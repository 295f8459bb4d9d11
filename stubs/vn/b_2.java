// Stand-in for a library internal under its shrunk name (inlined X.500 name classes), named by
// billing/DateRangeFilter; the app never reaches those members.
package vn;

/** A relative distinguished name: a set of attribute type and value pairs. */
public class b_2 {
    public Values a;

    /** The first pair. */
    public Pair q() {
        return null;
    }

    /** All pairs. */
    public Pair[] r() {
        return null;
    }

    public static class Values {
        public Object[] a;
    }

    public static class Pair {
        public Identifier a;
        public Object b;
    }

    public static class Identifier {
        public boolean v(Identifier other) {
            return false;
        }
    }
}
