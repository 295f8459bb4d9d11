// Stand-in for the extractor interface of AppLovin's bundled ExoPlayer under the shrunk name the
// R8-merged app/tasks/AdapterHelpers returns; the app never reaches those branches.
package com.applovin.exoplayer2.e;

public interface h_2 {
}
