// Stand-in for the Bundleable interface of the video player AppLovin's SDK bundles (and its
// Creator) under the shrunk names the R8-merged app/tasks/AdapterHelpers implements; the app never
// calls it as such.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {

    /** Restores an instance from a bundle. */
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
