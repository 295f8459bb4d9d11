// Stand-in for Lottie's animation drawable under the name an R8-merged branch in
// app/tasks/DeferredRunnable uses (its background render step); the app never reaches that branch.
package animation;

import android.os.Handler;

import java.util.concurrent.Semaphore;

public class AnimatedDrawable {

    /** Whether frames are rendered off the main thread. */
    public static boolean asyncEnabled;

    public final Semaphore renderSemaphore = new Semaphore(1);
    public Layer compositionLayer;
    public Animator animator = new Animator();
    public boolean isDrawing;
    public Handler mainHandler;
    public Runnable invalidateRunnable;

    /** The root layer of the composition. */
    public static class Layer {
        public void setProgress(float progress) {
        }
    }

    /** Drives the animation's progress. */
    public static class Animator {
        public float getProgress() {
            return 0f;
        }
    }
}
