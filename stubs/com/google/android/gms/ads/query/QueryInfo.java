// Plain stand-in for the Google Mobile Ads SDK, written for this project, because Maven Central
// does not serve that SDK. It holds only what the project's code calls, and behaves as the SDK
// does offline with no ad server: every load fails through the caller's callback; no ad is shown.
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

/** A query-info signal for server-side ad requests. None is ever generated here. */
public abstract class QueryInfo {

    public abstract String getQuery();

    /** Reports later on the main thread, through {@code callback}, that no signal was generated. */
    public static void generate(Context context, AdFormat format, AdRequest request,
            final QueryInfoGenerationCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure("Network error: no ad server is reachable, no query info was generated.");
            }
        });
    }
}
