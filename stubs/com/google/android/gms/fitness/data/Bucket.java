package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a Google Fit time bucket. */
public final class Bucket {
    private final List<DataSet> dataSets = new ArrayList<>();

    public List<DataSet> getDataSets() { return dataSets; }
}
