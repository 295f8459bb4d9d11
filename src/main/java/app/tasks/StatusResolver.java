/*
 * Attacher that stores the completer in the shared reference, so whoever holds that reference can
 * finish it later, and returns name followed by -status as its label. A later attach replaces the
 * earlier completer.
 */
package app.tasks;

import java.util.concurrent.atomic.AtomicReference;

import futures.FutureBridge;

/**
 * 保存完成器，并返回带 "-status" 后缀的标签。
 */
public final class StatusResolver implements FutureBridge.Attacher {
    public final AtomicReference statusRef;
    public final String name;

    public StatusResolver(AtomicReference statusRef, String name) {
        this.statusRef = statusRef;
        this.name = name;
    }

    @Override
    public final Object attach(FutureBridge.Completion completer) {
        this.statusRef.set(completer);
        return AdapterHelpers.appendBoth(new StringBuilder(), this.name, "-status");
    }
}
