// Stand-in for an internal AppLovin SDK class that an R8-merged branch in
// app/async/CallbackRunnable2 calls; the app never reaches that branch.
package com.applovin.impl.sdk.network;

public class f_2 {

    public static void e(f_2 manager) {
    }
}
