/*
 * A Runnable that, when run, queues a CameraInitTask on the stored executor, using the fragment's
 * context, the completer and the start time given at construction. The start time is the value
 * passed in, not the time of running. Unlike CameraInitializer.attach, it takes the executor from
 * its own field rather than from the fragment.
 */
package app.tasks;

import android.content.Context;

import java.util.concurrent.Executor;

import futures.FutureBridge;

/**
 * 初始化
 *
 */
public final class InitDispatcher implements Runnable {
    public final DetailFragment owner;
    public final Executor executor;
    public final long startTime;
    public final FutureBridge.Completion completer;

    public InitDispatcher(DetailFragment owner, Executor executor, long startTime, FutureBridge.Completion completer) {
        this.owner = owner;
        this.executor = executor;
        this.startTime = startTime;
        this.completer = completer;
    }

    @Override
    public final void run() {
        final Executor executor = this.executor;
        final long startTime = this.startTime;
        final FutureBridge.Completion completer = this.completer;
        final DetailFragment detailFragment = this.owner;
        final Context context = detailFragment.context;
        executor.execute(new CameraInitTask(detailFragment, context, executor, completer, startTime));
    }
}
