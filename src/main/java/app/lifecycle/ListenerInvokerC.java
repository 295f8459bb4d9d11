/*
 * Runnable that calls c() on each g9_2 in lifecycle.f. It iterates a CopyOnWriteArrayList
 * snapshot, so listeners added or removed mid-loop are skipped this run.
 */
package app.lifecycle;

import com.ironsource.g9_2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerInvokerC implements Runnable {
    public final com.ironsource.lifecycle.b_2 lifecycle;

    public ListenerInvokerC(com.ironsource.lifecycle.b_2 lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void run() {
        for (g9_2 listener : (CopyOnWriteArrayList<g9_2>) lifecycle.f) {
            listener.c();
        }
    }
}
