// Stand-in for an internal class of the video player AppLovin's SDK bundles, whose display listener
// app/async/MultiListenerAdapter implements and calls back into; the app never reaches that branch.
package com.applovin.exoplayer2.m;

import android.view.Display;

public class m_2 {

    public static void a(m_2 helper, Display display) {
    }

    public static class b_2 {

        /** Told when the default display changes. */
        public interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
