// Stand-in for an internal AppLovin SDK class that R8-merged branches in com/applovin/impl/sdk/a/k_2
// and app/async/DeferredActionRunnable call; the app never reaches those branches.
package com.applovin.impl.sdk.a;

public class f_2 {

    public static void a(f_2 task) {
    }

    public static void b(f_2 task) {
    }
}
