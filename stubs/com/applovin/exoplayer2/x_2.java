// Stand-in for an internal class of AppLovin's bundled ExoPlayer whose shrunk fromBundle helper the
// R8-merged app/tasks/AdapterHelpers calls; the app never reaches that branch.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class x_2 {

    public static g_2 b(Bundle bundle) {
        return null;
    }
}
