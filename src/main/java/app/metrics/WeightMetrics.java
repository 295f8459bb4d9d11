package app.metrics;

import app.data.DataRecord;

/**
 * Mutable DataRecord with a single public int weight, zero until assigned.
 */
public final class WeightMetrics implements DataRecord {
    public int weight;
}
