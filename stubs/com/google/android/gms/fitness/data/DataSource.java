package com.google.android.gms.fitness.data;

/** Stand-in for a Google Fit data source: the type of data it delivers. */
public final class DataSource {
    private final DataType dataType;

    public DataSource(DataType dataType) { this.dataType = dataType; }

    public DataType getDataType() { return dataType; }
}
