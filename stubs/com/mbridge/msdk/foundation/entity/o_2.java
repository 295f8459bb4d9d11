// Stand-in for a shrunk class of the Mintegral (MBridge) SDK into which R8 merged a state-name helper
// that an R8-merged branch in app/async/TransportHandler calls; the app never reaches that branch.
package com.mbridge.msdk.foundation.entity;

public class o_2 {

    public static String d(int state) {
        return null;
    }
}
