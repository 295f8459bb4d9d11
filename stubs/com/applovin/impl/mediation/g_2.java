// Plain stand-in for a shrunk class of the AppLovin SDK (the mediation adapter wrapper), written
// for this project, in place of that SDK, which the build does not include. It holds only what the
// project's code calls. No adapter is ever loaded here.
package com.applovin.impl.mediation;

/** Wraps one mediation adapter. */
public class g_2 {

    /** Runs a task on the adapter; with no adapter loaded there is nothing to run it on. */
    public static void r(g_2 adapter, Runnable task) {
    }

    /** Called by an R8-merged branch in app/async/DeferredActionRunnable that the app never reaches. */
    public static void k(g_2 adapter) {
    }

    /** Called by an R8-merged branch in app/tasks/TaskRunnable that the app never reaches. */
    public static void c(g_2 adapter, android.app.Activity activity) {
    }
}
