// Stand-in for an internal media-extractor class of AppLovin's bundled ExoPlayer under the shrunk
// name an R8-merged branch in com/applovin/exoplayer2/h/n0_2 calls; the app never reaches that
// branch.
package com.applovin.exoplayer2.h;

import com.applovin.exoplayer2.e.l_2;

public class u_2 implements s_2 {

    public static class a_2 {
        public static s_2 b(l_2 extractorsFactory) {
            return new u_2();
        }
    }
}
