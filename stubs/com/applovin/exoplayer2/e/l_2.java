// Stand-in for an internal extractor factory of AppLovin's bundled ExoPlayer under the shrunk name
// an R8-merged branch in com/applovin/exoplayer2/h/n0_2 passes on and app/tasks/AdapterHelpers
// implements; the app never reaches those branches.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public interface l_2 {

    h_2[] createExtractors();

    h_2[] a(Uri uri, Map map);
}
