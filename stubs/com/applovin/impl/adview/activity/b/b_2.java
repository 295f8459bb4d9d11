// Stand-in for an internal AppLovin SDK class that an R8-merged branch in app/async/CallbackRunnable
// calls; the app never reaches that branch.
package com.applovin.impl.adview.activity.b;

public class b_2 {

    public static void j(b_2 presenter) {
    }
}
