// Plain stand-in for the Mintegral (MBridge) SDK, written for this project, in place of that SDK,
// which the build does not include. It holds only what the project's code calls. No ad network is
// reached here, so the consent value is only recorded.
package com.mbridge.msdk.out;

import android.content.Context;

/** Gives the SDK object. */
public class MBridgeSDKFactory {

    private static final MBridgeSDK SDK = new MBridgeSDK();

    private MBridgeSDKFactory() {
    }

    public static MBridgeSDK getMBridgeSDK() {
        return SDK;
    }

    /** The SDK object. */
    public static class MBridgeSDK {

        private int consentStatus;

        /** Records the user's GDPR consent: 1 given, 0 refused. */
        public void setConsentStatus(Context context, int status) {
            consentStatus = status;
        }
    }
}
