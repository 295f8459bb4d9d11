/*
 * Runnable that picks an action by kind: 0 calls cancel(true) on the pending result, 1 passes the
 * target to b_2.d, and any other kind calls refresh(false) on a StateMonitor.
 */
package app.tasks;

import listenable.PendingResult;
import state.StateMonitor;

/**
 * 按编号执行不同代码片段的可执行类
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((PendingResult) target).cancel(true);
                return;
            case 1:
                com.applovin.impl.sdk.a.b_2.d((com.applovin.impl.sdk.a.b_2) target);
                return;
            // Every kind from 2 up, and any negative kind, ends up here, so the target must then
            // be a StateMonitor.
            default:
                StateMonitor monitor = (StateMonitor) target;
                Object sentinel = StateMonitor.SENTINEL;
                monitor.refresh(false);
                return;
        }
    }
}
