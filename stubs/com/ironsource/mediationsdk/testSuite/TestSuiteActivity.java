// Stand-in for the ironSource SDK's test-suite screen, which R8-merged branches in
// app/async/WebViewReattachRunnable and com/applovin/impl/adview/activity/b/p_2 use; the app never
// reaches those branches. The build does not include that SDK.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

public class TestSuiteActivity extends Activity {

    public static Object d;

    /** The screen's container. */
    public RelativeLayout a;
    /** The web view holder. */
    public Holder b;

    /** Holds the screen's web views. */
    public static class Holder {
        public void b() {
        }

        public View c() {
            return null;
        }

        public View d() {
            return null;
        }
    }
}
