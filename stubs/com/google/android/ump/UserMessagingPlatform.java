// Plain stand-in for the Google User Messaging Platform (UMP) SDK, written for this project,
// because Maven Central does not serve that SDK. It holds only what the project's code calls,
// and answers as a device that cannot reach the consent server: every request fails with a FormError.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Entry point of the consent SDK. */
public final class UserMessagingPlatform {

    private static final String UNREACHABLE =
            "Network error: the consent server cannot be reached.";

    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    /** The app's one consent information object. */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new OfflineConsentInformation();
        }
        return consentInformation;
    }

    /** No form can be loaded: the listener hears of the error later on the main thread. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        postDismissed(listener);
    }

    /** No form can be loaded: the listener hears of the error later on the main thread. */
    public static void showPrivacyOptionsForm(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        postDismissed(listener);
    }

    private static void postDismissed(final ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentFormDismissed(new FormError(FormError.INTERNET_ERROR, UNREACHABLE));
            }
        });
    }

    /** Consent information that was never updated: nothing is known, so no ad may be requested. */
    private static final class OfflineConsentInformation implements ConsentInformation {

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess,
                final OnConsentInfoUpdateFailureListener onFailure) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    onFailure.onConsentInfoUpdateFailure(new FormError(FormError.INTERNET_ERROR, UNREACHABLE));
                }
            });
        }

        @Override
        public boolean canRequestAds() {
            return false;
        }

        @Override
        public int getConsentStatus() {
            return ConsentStatus.UNKNOWN;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return PrivacyOptionsRequirementStatus.UNKNOWN;
        }

        /** Nothing is stored, so there is nothing to clear. */
        @Override
        public void reset() {
        }
    }
}
