// Stand-in for a CameraX capture-pipeline internal under the shrunk name an R8-merged branch in
// com/applovin/exoplayer2/a/k0_2 reads (its auto-exposure precapture task); the app never reaches
// that branch.
package app.async;

import java.util.List;

public class n0_2 {

    /** The precapture task: a holds the pipeline, b the task's state. */
    public static class a_2 {
        public Pipeline a;
        public State b;
    }

    /** The capture pipeline; h is its camera control. */
    public static class Pipeline {
        public Control h;
    }

    /** The camera control: c tells whether it is active, d is its template, a submits requests. */
    public static class Control {
        public boolean c;
        public int d;
        public Submitter a;
    }

    /** Submits capture configs. */
    public static class Submitter {
        public void r(List<?> configs) {
        }
    }

    /** The task's state; b tells whether a precapture was triggered. */
    public static class State {
        public boolean b;
    }
}
