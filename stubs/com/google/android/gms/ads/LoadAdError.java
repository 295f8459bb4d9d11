// Plain stand-in for the Google Mobile Ads SDK, written for this project, because Maven Central
// does not serve that SDK. It holds only what the project's code calls, and behaves as the SDK
// does offline with no ad server: every load fails through the caller's callback; no ad is shown.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** The error a failed ad load reports. */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error every load reports here: no ad server is reachable. */
    static LoadAdError offline() {
        return new LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR,
                "Network error: no ad server is reachable, no ad was loaded.",
                "com.google.android.gms.ads");
    }

    /**
     * Reports a failed load to {@code callback} later on the main thread, as the SDK does: a load
     * call never answers before it returns.
     */
    public static void postLoadFailure(final AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(offline());
            }
        });
    }
}
