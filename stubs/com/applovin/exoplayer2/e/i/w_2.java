// Stand-in for an internal extractor of AppLovin's bundled ExoPlayer whose shrunk factory method the
// R8-merged app/tasks/AdapterHelpers calls; the app never reaches that branch.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

public class w_2 {

    public static h_2[] a() {
        return null;
    }
}
