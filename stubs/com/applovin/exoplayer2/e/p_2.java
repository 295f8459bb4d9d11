// Stand-in for an internal extractor class of AppLovin's bundled ExoPlayer under the shrunk name an
// R8-merged branch in com/applovin/exoplayer2/e/b/c_2 calls; the app never reaches that branch.
package com.applovin.exoplayer2.e;

public class p_2 {

    public long an(long positionUs) {
        return positionUs;
    }
}
