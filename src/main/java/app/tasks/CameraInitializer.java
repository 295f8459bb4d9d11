/*
 * Holds two untyped objects whose meaning depends on which interface method is called. As an
 * attacher it reads them as a DetailFragment and a Context and starts camera initialization; the
 * other methods cast them to the types their callback needs. The pair given at construction must
 * match the entry point used, or the casts throw ClassCastException.
 */
package app.tasks;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.Executor;

import analytics.ResponseCache;
import futures.FutureBridge;
import impressions.FetchResponse;
import reactive.Task;

public final class CameraInitializer implements FutureBridge.Attacher, com.applovin.exoplayer2.l.p_2.a_2,
        com.applovin.impl.privacy.a.c_2.b_2, Task {
    public final Object owner;
    public final Object payload;

    public CameraInitializer(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Queues a CameraInitTask on the fragment's executor with the current elapsedRealtime as its
     * start time, passes the completer on to that task, and returns the fixed label at once
     * without waiting.
     */
    @Override
    public Object attach(FutureBridge.Completion completer) {
        DetailFragment fragment = (DetailFragment) this.owner;
        Context context = (Context) this.payload;

        Executor executor = fragment.executor;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        executor.execute(new CameraInitTask(fragment, context, executor, completer, elapsedRealtime));

        return "CameraX initInternal";
    }

    @Override
    public void invoke(Object o) {
        com.applovin.exoplayer2.a.a_2.F((com.applovin.exoplayer2.a.b_2.a_2) this.owner, (String) this.payload, (com.applovin.exoplayer2.a.b_2) o);
    }

    @Override
    public void onFlowCompleted(com.applovin.impl.privacy.a.c_2.a_2 result) {
        com.applovin.impl.privacy.a.c_2.e((com.applovin.impl.privacy.a.c_2) this.owner,
                (com.applovin.impl.privacy.a.c_2.b_2) this.payload, result);
    }

    /**
     * Stores the payload as the cache's current response.
     */
    @Override
    public void run() {
        ((ResponseCache) this.owner).response = (FetchResponse) this.payload;
    }
}
