// Plain stand-in for the Google User Messaging Platform (UMP) SDK, written for this project,
// because Maven Central does not serve that SDK. It holds only what the project's code calls,
// and answers as a device that cannot reach the consent server: every request fails with a FormError.
package com.google.android.ump;

/** A consent form. None is ever loaded here; only its dismissal callback is used. */
public interface ConsentForm {

    /** Called when a consent form closes, or fails to show, with the error if there was one. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
