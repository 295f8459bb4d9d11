/*
 * Holds a key, a sample array and two HistoryLoadCoroutine points built from two int coordinates
 * on one shared row; equality and hashing rest on the key alone.
 */
package app.histogram;

import history.HistoryLoadCoroutine;

public final class ScanResult {
    public final int key;
    public final HistoryLoadCoroutine[] ranges;
    public final int[] samples;

    public ScanResult(int channel, int l0, int l1, int row, int[] samples) {
        this.key = channel;
        this.samples = samples;
        // both points share the same row
        float y = row;
        this.ranges =
                new HistoryLoadCoroutine[] {
                        new HistoryLoadCoroutine(l0, y), new HistoryLoadCoroutine(l1, y)
                };
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ScanResult)) {
            return false;
        }
        final ScanResult other = (ScanResult) o;
        // Only the key is compared, so results with equal keys count as duplicates in sets and
        // maps even when their ranges or samples differ.
        return this.key == other.key;
    }

    @Override
    public final int hashCode() {
        return this.key;
    }
}
