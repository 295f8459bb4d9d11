// Stand-in for a Crashlytics internal (its logger) under the shrunk name an R8-merged branch in
// com/applovin/exoplayer2/a/h0_2 calls; the app never reaches that branch.
package com.google.android.gms.internal.ads;

public class x0_2 {

    public static x0_2 h = new x0_2();

    public void d(String message) {
    }

    public void f(String message, Throwable error) {
    }
}
