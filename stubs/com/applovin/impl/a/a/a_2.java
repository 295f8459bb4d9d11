// Stand-in for an internal AppLovin SDK class that an R8-merged branch in com/applovin/impl/a/a/b_2
// calls; the app never reaches that branch.
package com.applovin.impl.a.a;

import android.view.View;

public class a_2 {

    public static void f(a_2 activity, View view) {
    }
}
