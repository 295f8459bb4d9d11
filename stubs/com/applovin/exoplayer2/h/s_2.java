// Stand-in for an internal media-extractor class of AppLovin's bundled ExoPlayer under the shrunk
// name an R8-merged branch in com/applovin/exoplayer2/h/n0_2 implements; the app never reaches
// that branch.
package com.applovin.exoplayer2.h;

public interface s_2 {

    /** Makes extractors. */
    interface a_2 {
        s_2 createProgressiveMediaExtractor();
    }
}
