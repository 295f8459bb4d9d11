// Plain stand-in for the Unity Ads SDK's metadata, written for this project, in place of that SDK,
// which the build does not include. It holds only what the project's code calls. No ad network is
// reached here, so committed values are only kept.
package com.unity3d.ads.metadata;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Key/value settings passed to Unity Ads, e.g. "gdpr.consent". */
public class MetaData {

    private static final Map<String, Object> committed = new HashMap<>();
    private final Map<String, Object> values = new HashMap<>();

    public MetaData(Context context) {
    }

    /** Sets a value; it takes effect on commit(). */
    public boolean set(String key, Object value) {
        values.put(key, value);
        return true;
    }

    public void commit() {
        committed.putAll(values);
    }
}
