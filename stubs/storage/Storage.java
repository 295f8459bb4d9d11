// Stand-in for a library internal under its shrunk name (inlined X.500 name classes), named by
// billing/DateRangeFilter; the app never reaches those members.
package storage;

/** A store of entries. */
public class Storage {
    public static class Entry {
    }
}
