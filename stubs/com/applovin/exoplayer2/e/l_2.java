// Stand-in for an internal extractor factory of AppLovin's bundled ExoPlayer under the shrunk name
// an R8-merged branch in com/applovin/exoplayer2/h/n0_2 passes on; the app never reaches that
// branch.
package com.applovin.exoplayer2.e;

public interface l_2 {
}
