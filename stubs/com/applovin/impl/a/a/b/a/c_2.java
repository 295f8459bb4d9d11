// Stand-in for an internal AppLovin SDK class that an R8-merged branch in
// com/applovin/impl/a/a/b/a/d_2 calls; the app never reaches that branch.
package com.applovin.impl.a.a.b.a;

import android.view.View;

public class c_2 {

    public static void a(c_2 activity, View view) {
    }
}
