// Stand-in for an internal AppLovin SDK class that an R8-merged branch in app/tasks/DeferredRunnable
// calls; the app never reaches that branch.
package com.applovin.impl.sdk.e;

public class f_2 {

    public static void c(f_2 task) {
    }
}
