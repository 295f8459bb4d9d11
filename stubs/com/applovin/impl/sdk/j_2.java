// Stand-in for an internal AppLovin SDK class whose listener app/async/MultiListenerAdapter
// implements and which an R8-merged branch in app/tasks/LifecycleRunnable calls; the app never
// reaches those branches.
package com.applovin.impl.sdk;

import android.view.View;

public class j_2 {

    public static void h(j_2 detector) {
    }

    /** Told when a black view is seen. */
    public interface a_2 {
        void onBlackViewDetected(View view);
    }
}
