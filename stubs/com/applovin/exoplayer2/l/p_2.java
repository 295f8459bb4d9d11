// Stand-in for an internal listener-set class of the video player AppLovin's SDK bundles, whose event
// type the R8-merged com/applovin/exoplayer2/a/h0_2 and k0_2 implement; the app never calls them as
// such.
package com.applovin.exoplayer2.l;

public class p_2 {

    /** An event handed to each listener. */
    public interface a_2<T> {
        void invoke(T listener);
    }
}
