// Stand-in for an internal DRM class of AppLovin's bundled ExoPlayer under the shrunk name an
// R8-merged branch in app/tasks3/DispatchRunnable calls; the app never reaches that branch.
package com.applovin.exoplayer2.d;

public class g_2 {

    public static class a_2 {
        public static void f(a_2 dispatcher, g_2 listener) {
        }
    }
}
