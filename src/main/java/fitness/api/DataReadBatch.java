/*
 * Holds the state for collecting data-read batches: the final callback, the result merged so far,
 * and the number of batches received.
 */
package fitness.api;

public final class DataReadBatch extends DataReadCallbackBase {
    public final com.google.android.gms.common.api.internal.d_2 callback;
    public e8.b_2 mergedData;
    public int batchCount = 0;

    public DataReadBatch(com.google.android.gms.common.api.internal.d_2 callback) {
        this.callback = callback;
    }
}
