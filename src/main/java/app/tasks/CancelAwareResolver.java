/*
 * Holds two untyped objects whose types depend on the entry point. run treats them as a
 * CachedStore and a StoredValue and caches the value as a Deferred; attach treats them as an
 * AtomicReference and a String label.
 */
package app.tasks;

import java.util.concurrent.atomic.AtomicReference;

import analytics.CachedStore;
import analytics.StoredValue;
import futures.FutureBridge;
import reactive.Task;
import rx.Deferred;

/**
 * 按构造时传入的对象，既可保存完成器并返回取消标签，也可作为更新缓存的任务。
 */
public final class CancelAwareResolver implements FutureBridge.Attacher, Task {
    public final Object completerRef;
    public final Object label;

    public CancelAwareResolver(Object completerRef, Object label) {
        this.completerRef = completerRef;
        this.label = label;
    }

    @Override
    public final void run() {
        CachedStore store = (CachedStore) this.completerRef;
        StoredValue value = (StoredValue) this.label;
        StoredValue empty = CachedStore.EMPTY;
        // getClass() throws NullPointerException on a null store, before anything is written.
        store.getClass();
        store.cached = Deferred.of(value);
    }

    @Override
    public final Object attach(FutureBridge.Completion completer) {
        ((AtomicReference) this.completerRef).set(completer);
        return ((String) this.label) + "-cancellation";
    }
}
