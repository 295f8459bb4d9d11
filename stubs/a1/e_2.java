// Stand-in for a library internal under its shrunk name (inlined X.500 name classes), named by
// billing/DateRangeFilter; the app never reaches those members.
package a1;

/** Name value helpers. */
public final class e_2 {
    /** The canonical text of a value. */
    public static String c(Object value) {
        return null;
    }
}
