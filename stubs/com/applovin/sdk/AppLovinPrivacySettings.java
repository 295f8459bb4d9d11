// Plain stand-in for the AppLovin SDK, written for this project, in place of that SDK, which the
// build does not include. It holds only what the project's code calls. No ad network is reached
// here, so the consent value is only recorded.
package com.applovin.sdk;

import android.content.Context;

/** The privacy settings the app passes on to AppLovin. */
public class AppLovinPrivacySettings {

    private static boolean hasUserConsent;

    private AppLovinPrivacySettings() {
    }

    /** Records the user's GDPR consent. */
    public static void setHasUserConsent(boolean consent, Context context) {
        hasUserConsent = consent;
    }
}
