package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Response;
import com.google.android.gms.fitness.data.Bucket;
import java.util.List;

/** Stand-in for the Task result of HistoryClient.readData. */
public final class DataReadResponse extends Response<DataReadResult> {
    public DataReadResponse(DataReadResult result) { super(result); }

    public List<Bucket> getBuckets() { return getResult().getBuckets(); }
}
