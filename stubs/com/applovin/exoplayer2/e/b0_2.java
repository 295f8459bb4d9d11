// Stand-in for the default-method holder of AppLovin's bundled ExoPlayer extractor factory under the
// shrunk name the R8-merged app/tasks/AdapterHelpers calls; the app never reaches that branch.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public class b0_2 {

    public static h_2[] a(l_2 factory, Uri uri, Map map) {
        return null;
    }
}
