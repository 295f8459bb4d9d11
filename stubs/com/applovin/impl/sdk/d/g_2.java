// Stand-in for an internal AppLovin SDK class that an R8-merged branch in
// com/applovin/exoplayer2/a/k0_2 calls; the app never reaches that branch.
package com.applovin.impl.sdk.d;

public class g_2 {

    public static Long b(long retrievedTime, long timeDifference) {
        return 0L;
    }
}
