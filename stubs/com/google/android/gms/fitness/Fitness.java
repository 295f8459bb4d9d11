package com.google.android.gms.fitness;

import android.app.Activity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Stand-in for the Google Fit entry point. */
public final class Fitness {
    private Fitness() {}

    public static HistoryClient getHistoryClient(Activity activity, GoogleSignInAccount account) {
        return new HistoryClient();
    }
}
