// Stand-in for an internal AppLovin SDK class that R8-merged branches in
// app/coroutines/SwitchRunnable3 and app/tasks/TaskRunner call; the app never reaches those branches.
package com.applovin.impl.sdk.a;

public class b_2 {

    public static void b(b_2 task) {
    }

    public static void d(b_2 task) {
    }
}
