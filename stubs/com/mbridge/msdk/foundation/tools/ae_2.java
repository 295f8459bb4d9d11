// Stand-in for a shrunk class of the Mintegral (MBridge) SDK whose two-string static call the
// R8-merged helper app/tasks/AdapterHelpers.reportEvent makes; the app never calls that helper.
package com.mbridge.msdk.foundation.tools;

public class ae_2 {

    public static void a(String tag, String message) {
    }
}
