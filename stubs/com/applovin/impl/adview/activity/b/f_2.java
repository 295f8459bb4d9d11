// Stand-in for an internal AppLovin SDK class that R8-merged branches in app/async/DelegateRunnable
// and WebViewReattachRunnable call; the app never reaches those branches.
package com.applovin.impl.adview.activity.b;

public class f_2 {

    public static void n(f_2 presenter) {
    }

    public static void s(f_2 presenter) {
    }

    public static void r(f_2 presenter) {
    }

    public static void j(f_2 presenter) {
    }
}
