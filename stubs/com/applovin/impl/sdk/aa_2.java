// Stand-in for an internal AppLovin SDK class that an R8-merged branch in
// app/tasks/SurfaceConsumerRunner calls; the app never reaches that branch.
package com.applovin.impl.sdk;

public class aa_2 {

    public static void a(aa_2 task, String value) {
    }
}
