/*
 * Runnable that calls b() on each g9_2 in lifecycle.f. Iteration goes over a CopyOnWriteArrayList
 * snapshot, so changes to the list during the loop are not seen.
 */
package app.lifecycle;

import com.ironsource.g9_2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerInvokerB implements Runnable {
    public final com.ironsource.lifecycle.b_2 lifecycle;

    public ListenerInvokerB(com.ironsource.lifecycle.b_2 lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void run() {
        for (g9_2 listener : (CopyOnWriteArrayList<g9_2>) lifecycle.f) {
            listener.b();
        }
    }
}
