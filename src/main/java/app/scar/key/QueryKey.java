/*
 * Value key made of two IntPair ids and a ScanResult, with null-tolerant equality, an XOR hash and
 * a bracketed debug form.
 */
package app.scar.key;

import app.histogram.IntPair;
import app.histogram.ScanResult;

public final class QueryKey {
    public final IntPair firstId;
    public final IntPair secondId;
    public final ScanResult format;

    public QueryKey(IntPair firstId, IntPair secondId, ScanResult format) {
        this.firstId = firstId;
        this.secondId = secondId;
        this.format = format;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof QueryKey)) {
            return false;
        }
        QueryKey that = (QueryKey) o;
        IntPair firstId = this.firstId;
        IntPair thatFirstId = that.firstId;
        // Fields are compared in order with their own equals, and two nulls count as equal. The
        // first mismatch returns false.
        if (firstId != null ? firstId.equals(thatFirstId) : thatFirstId == null) {
            IntPair secondId = this.secondId;
            IntPair thatSecondId = that.secondId;
            if (secondId != null ? secondId.equals(thatSecondId) : thatSecondId == null) {
                ScanResult format = this.format;
                ScanResult thatFormat = that.format;
                return format != null ? format.equals(thatFormat) : thatFormat == null;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        IntPair firstId = this.firstId;
        int hash = firstId == null ? 0 : firstId.hashCode();
        IntPair secondId = this.secondId;
        // XOR ignores order, so swapping the ids keeps the hash. Hashes 5 and 3 with a null format
        // give 6 either way, and equals still tells the two keys apart.
        int hash2 = hash ^ (secondId == null ? 0 : secondId.hashCode());
        ScanResult format = this.format;
        return hash2 ^ (format != null ? format.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[ ");
        sb.append(this.firstId);
        sb.append(" , ");
        sb.append(this.secondId);
        sb.append(" : ");
        // Only the format's key is printed, giving "[ <first> , <second> : null ]" when format is
        // null.
        sb.append(this.format == null ? (Object) "null" : this.format.key);
        sb.append(" ]");
        return sb.toString();
    }
}
