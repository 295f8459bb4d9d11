package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the result of a Google Fit history read. */
public final class DataReadResult implements Result {
    private final Status status;
    /**
     * Nothing here fills it, unlike a real Google Fit read.
     */
    private final List<Bucket> buckets = new ArrayList<>();

    public DataReadResult(Status status) { this.status = status; }

    @Override public Status getStatus() { return status; }
    public List<Bucket> getBuckets() { return buckets; }
}
