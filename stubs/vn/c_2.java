// Stand-in for a library internal under its shrunk name (inlined X.500 name classes), named by
// billing/DateRangeFilter; the app never reaches those members.
package vn;

/** A distinguished name; d holds its relative names. */
public class c_2 {
    public b_2[] d;
}
