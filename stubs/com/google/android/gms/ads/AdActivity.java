// Plain stand-in for the Google Mobile Ads SDK, written for this project, because Maven Central
// does not serve that SDK. It holds only what the project's code calls, and behaves as the SDK
// does offline with no ad server: every load fails through the caller's callback; no ad is shown.
package com.google.android.gms.ads;

import android.app.Activity;

/** The activity full-screen ads are shown in; no ad is ever shown here, so it stays empty. */
public class AdActivity extends Activity {
}
