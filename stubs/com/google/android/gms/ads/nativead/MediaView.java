// Plain stand-in for the Google Mobile Ads SDK, written for this project, because Maven Central
// does not serve that SDK. It holds only what the project's code calls, and behaves as the SDK
// does offline with no ad server: every load fails through the caller's callback; no ad is shown.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

/** The view that shows a native ad's media; it holds the media content set on it. */
public class MediaView extends FrameLayout {

    private MediaContent mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }
}
