// Plain stand-in for the Google Mobile Ads SDK, written for this project, because Maven Central
// does not serve that SDK. It holds only what the project's code calls, and behaves as the SDK
// does offline with no ad server: every load fails through the caller's callback; no ad is shown.
package com.google.android.gms.ads;

/** An error reported by an ad: a code, a message and the domain that raised it. */
public class AdError {

    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }
}
