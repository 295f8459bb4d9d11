// Stand-in for an internal AppLovin SDK class that an R8-merged branch in
// app/coroutines/SwitchRunnable2 calls; the app never reaches that branch.
package com.applovin.impl.sdk.e;

public class p_2 {

    public static void d(p_2 task) {
    }
}
