// Stand-in for AndroidX's trace sections (TraceCompat) under the name an R8-merged branch in
// app/tasks/DispatchRunnable uses; the app never reaches that branch.
package tracing;

public class Tracer {

    public static int level;

    /** Begins and ends a trace section. */
    public static class Section {

        public static void begin(String sectionName) {
        }

        public static void end() {
        }
    }
}
