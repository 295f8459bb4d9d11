// Stand-in for an internal AppLovin SDK class that an R8-merged branch in
// com/applovin/impl/adview/activity/b/u_2 calls; the app never reaches that branch.
package com.applovin.impl.sdk;

public class ae_2 {

    public static void d(ae_2 task) {
    }
}
