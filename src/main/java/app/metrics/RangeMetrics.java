/*
 * Mutable DataRecord holding public int minValue and maxValue, both starting at zero.
 */
package app.metrics;

import app.data.DataRecord;

public final class RangeMetrics implements DataRecord {
    public int minValue;
    public int maxValue;
}
