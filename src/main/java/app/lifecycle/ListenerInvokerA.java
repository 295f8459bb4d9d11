/*
 * Runnable that calls a() on each g9_2 in lifecycle.f. Iterating the CopyOnWriteArrayList walks a
 * snapshot, so listeners added or removed meanwhile are not reached this run.
 */
package app.lifecycle;

import com.ironsource.g9_2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerInvokerA implements Runnable {
    public final com.ironsource.lifecycle.b_2 lifecycle;

    public ListenerInvokerA(com.ironsource.lifecycle.b_2 lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void run() {
        for (g9_2 listener : (CopyOnWriteArrayList<g9_2>) lifecycle.f) {
            listener.a();
        }
    }
}
