// Stand-in for an internal AppLovin SDK class that R8-merged branches in
// app/coroutines/SwitchRunnable2 and app/tasks/DeferredRunnable call; the app never reaches those
// branches.
package com.applovin.impl.sdk.utils;

public class u_2 {

    public static void f(a_2 listener) {
    }

    public static void h(a_2 listener) {
    }

    public static class a_2 {
    }
}
