// Stand-in for an internal seek helper of AppLovin's bundled ExoPlayer under the shrunk name an
// R8-merged branch in com/applovin/exoplayer2/e/b/c_2 implements; the app never reaches that branch.
package com.applovin.exoplayer2.e;

public class a_2 {

    /** Maps a position to the target time. */
    public interface d_2 {
        long timeUsToTargetTime(long positionUs);
    }
}
