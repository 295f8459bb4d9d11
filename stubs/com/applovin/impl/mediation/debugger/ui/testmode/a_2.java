// Stand-in for an internal AppLovin SDK class that an R8-merged branch in
// com/applovin/impl/adview/activity/b/i_2 calls; the app never reaches that branch.
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

public class a_2 {

    public static void a(a_2 presenter, View view) {
    }
}
