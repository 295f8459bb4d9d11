package app.ads.query;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.google.android.gms.internal.ads.ft0;
import com.google.android.gms.internal.ads.gt0;
import com.google.android.gms.internal.ads.s22;

/** Passes the generated query info, or the failure message, on to the signal holder. */
public final class SignalCallback extends QueryInfoGenerationCallback {

    public final String adUnit;
    public final ft0 holder;

    public SignalCallback(String adUnit, ft0 holder) {
        this.adUnit = adUnit;
        this.holder = holder;
    }

    @Override
    public final void onSuccess(QueryInfo queryInfo) {
        // The query string is passed along with the QueryInfo it came from and the ad unit given
        // at construction.
        String token = queryInfo.getQuery();
        holder.a(queryInfo, adUnit, token);
    }

    @Override
    public final void onFailure(String error) {
        // On failure the error message is stored on the task before the count drops, so it is
        // already set when the completion callback runs.
        ft0 holder = this.holder;
        ((gt0) holder.c).a = error;
        s22 barrier = (s22) holder.a;
        // Count down and run the completion callback once every signal is done.
        synchronized (barrier) {
            // The decrement and the zero test share one lock on the barrier, so two callers
            // finishing together cannot both read the same count.
            if (--barrier.a <= 0) {
                Runnable onDone = (Runnable) barrier.b;
                if (onDone != null) {
                    onDone.run();
                }
            }
        }
    }
}
