package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Stand-in for a Google Fit data point: a timestamp and one value per field. */
public final class DataPoint {
    private final DataSource dataSource;
    private final long timestampNanos;
    private final Map<String, Value> values = new HashMap<>();

    public DataPoint(DataSource dataSource, long timestampNanos) {
        this.dataSource = dataSource;
        this.timestampNanos = timestampNanos;
    }

    public DataSource getDataSource() { return dataSource; }
    public DataType getDataType() { return dataSource.getDataType(); }
    public long getTimestamp(TimeUnit timeUnit) { return timeUnit.convert(timestampNanos, TimeUnit.NANOSECONDS); }

    /**
     * A field outside the data type gives a zero Value in this stub, where Google Fit throws
     * IllegalArgumentException.
     */
    public Value getValue(Field field) {
        Value value = values.get(field.getName());
        return value != null ? value : new Value(field.getFormat(), 0f);
    }

    public void setFloatValue(Field field, float value) { values.put(field.getName(), new Value(Field.FORMAT_FLOAT, value)); }
}
