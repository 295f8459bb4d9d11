// Plain stand-in for the Google User Messaging Platform (UMP) SDK, written for this project,
// because Maven Central does not serve that SDK. It holds only what the project's code calls,
// and answers as a device that cannot reach the consent server: every request fails with a FormError.
package com.google.android.ump;

/** The parameters of a consent information update. */
public class ConsentRequestParameters {

    private final ConsentDebugSettings consentDebugSettings;

    private ConsentRequestParameters(Builder builder) {
        this.consentDebugSettings = builder.consentDebugSettings;
    }

    public static class Builder {
        private ConsentDebugSettings consentDebugSettings;

        public Builder setConsentDebugSettings(ConsentDebugSettings consentDebugSettings) {
            this.consentDebugSettings = consentDebugSettings;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
