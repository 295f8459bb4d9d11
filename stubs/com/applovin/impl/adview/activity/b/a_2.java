// Stand-in for an internal AppLovin SDK class that an R8-merged branch in
// app/async/MultiListenerAdapter calls; the app never reaches that branch.
package com.applovin.impl.adview.activity.b;

import android.view.View;

public class a_2 {

    public static void g(a_2 presenter, View view) {
    }

    public static void e(a_2 presenter, android.view.View view) {
    }
}
