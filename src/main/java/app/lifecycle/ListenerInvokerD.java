/*
 * Runnable that calls d() on each g9_2 in lifecycle.f. The CopyOnWriteArrayList iterator uses a
 * snapshot, so list edits during the loop do not affect it.
 */
package app.lifecycle;

import com.ironsource.g9_2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerInvokerD implements Runnable {
    public final com.ironsource.lifecycle.b_2 lifecycle;

    public ListenerInvokerD(com.ironsource.lifecycle.b_2 lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void run() {
        for (g9_2 listener : (CopyOnWriteArrayList<g9_2>) lifecycle.f) {
            listener.d();
        }
    }
}
