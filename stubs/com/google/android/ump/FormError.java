// Plain stand-in for the Google User Messaging Platform (UMP) SDK, written for this project,
// because Maven Central does not serve that SDK. It holds only what the project's code calls,
// and answers as a device that cannot reach the consent server: every request fails with a FormError.
package com.google.android.ump;

/** An error from the consent SDK: a code and a message. */
public class FormError {

    /** The consent server could not be reached. */
    static final int INTERNET_ERROR = 2;

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
