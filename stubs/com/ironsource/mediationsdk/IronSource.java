// Plain stand-in for the ironSource (LevelPlay) mediation SDK, written for this project, because
// Maven Central does not serve that SDK. It holds only what the project's code calls. No mediation
// network is reached here, so the SDK is never started and these calls change nothing.
package com.ironsource.mediationsdk;

import android.app.Activity;

/** Entry point of the mediation SDK. */
public class IronSource {

    private IronSource() {
    }

    /** Tells the SDK the activity is in the foreground. */
    public static void onResume(Activity activity) {
    }

    /** Tells the SDK the activity left the foreground. */
    public static void onPause(Activity activity) {
    }

    /** Passes the user's GDPR consent to the SDK. */
    public static void setConsent(boolean consent) {
    }
}
