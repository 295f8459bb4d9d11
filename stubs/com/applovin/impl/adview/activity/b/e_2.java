// Stand-in for an internal AppLovin SDK class that R8-merged branches in app/async/LoadTaskRunnable,
// NativeAdRunnable and app/tasks/DispatchRunnable call; the app never reaches those branches.
package com.applovin.impl.adview.activity.b;

public class e_2 {

    public static void o(e_2 presenter) {
    }

    public static void r(e_2 presenter) {
    }

    public void to() {
    }
}
