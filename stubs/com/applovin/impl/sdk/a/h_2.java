// Stand-in for an internal AppLovin SDK class that R8-merged branches in app/async/CallbackRunnable,
// LoadTaskRunnable, NativeAdRunnable and app/tasks/DispatchRunnable call; the app never reaches those branches.
package com.applovin.impl.sdk.a;

public class h_2 {

    public static void q(h_2 task) {
    }

    public static void t(h_2 task) {
    }

    public static void u(h_2 task) {
    }

    public static void v(h_2 task) {
    }
}
