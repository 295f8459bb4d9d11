package app.metrics;

import app.data.DataRecord;

/**
 * Base of the mutable coordinate holders of the indicator animations.
 */
public class BaseMetrics implements DataRecord {
}
