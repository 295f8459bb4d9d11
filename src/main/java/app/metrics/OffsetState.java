package app.metrics;

import app.data.DataRecord;

/**
 * Single mutable offset of an indicator animation; zero until assigned.
 */
public final class OffsetState implements DataRecord {
    public int offset;
}
