// Stand-in for an internal ironSource SDK class whose UI callback an R8-merged branch in
// app/async/CallbackRunnable calls; the app never reaches that branch.
package com.ironsource;

public class gd {

    /** Told when the UI is ready. */
    public interface b {
        void onUIReady();
    }
}
