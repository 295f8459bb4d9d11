// Stand-in for an internal AppLovin SDK class that R8-merged branches in
// com/applovin/impl/a/a/b/a/d_2 and com/applovin/impl/mediation/debugger/ui/a/o_2 call; the app never
// reaches those branches.
package com.applovin.impl.mediation.debugger.ui.a;

import android.view.View;

public class e_2 {

    public static void a(e_2 activity, View view) {
    }

    public static void b(e_2 activity, View view) {
    }
}
