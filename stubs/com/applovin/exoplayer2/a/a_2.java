// Stand-in for an internal analytics class of the video player AppLovin's SDK bundles, whose shrunk
// static event helpers the R8-merged com/applovin/exoplayer2/a/h0_2, k0_2, l0_2, y_2, d0/c0_2 and
// app/tasks/CameraInitializer call; the app never reaches those branches.
package com.applovin.exoplayer2.a;

public class a_2 {

    public static void F(b_2.a_2 eventTime, String value, b_2 listener) {
    }

    public static void h(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void m(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void q(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void Q(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void c0(b_2.a_2 eventTime, b_2 listener) {
    }
}
