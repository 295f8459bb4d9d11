// Stand-in for CameraX's initialization step (initAndRetryRecursively's task) under the name the
// R8-merged app/tasks/CameraInitializer and InitDispatcher build; the app never reaches them.
package app.tasks;

import android.content.Context;

import java.util.concurrent.Executor;

import futures.FutureBridge;

public class CameraInitTask implements Runnable {

    public CameraInitTask(DetailFragment owner, Context context, Executor executor,
            FutureBridge.Completion completer, long startTime) {
    }

    @Override
    public void run() {
    }
}
