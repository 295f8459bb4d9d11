// Stand-in for an internal AppLovin SDK class that an R8-merged branch in
// app/async/ViewActionRunnable calls; the app never reaches that branch.
package com.applovin.impl.adview.activity.b;

public class g_2 {

    public static void p(g_2 presenter) {
    }
}
