// Stand-in for an internal AppLovin SDK class that an R8-merged branch in
// app/async/ViewActionRunnable and CallbackRunnable2 call; the app never reaches those branches.
package com.applovin.impl.adview.activity.b;

public class g_2 {

    public static void p(g_2 presenter) {
    }

    public static void o(g_2 presenter) {
    }

    public static void j(g_2 presenter) {
    }
}
