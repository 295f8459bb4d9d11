// Stand-in for the analytics listener of the video player AppLovin's SDK bundles, which the
// R8-merged com/applovin/exoplayer2/a/h0_2, k0_2, l0_2, y_2 and d0/c0_2 cast to; the app never
// reaches those branches.
package com.applovin.exoplayer2.a;

public interface b_2 {

    /** When an event happened. */
    class a_2 {
    }
}
