/*
 * Injects its InfoDetailHiltActivity once its context becomes available, by casting
 * generatedComponent() to InfoDetailInjector and the activity to InfoDetailActivity.
 */
package ui.base;

import android.content.Context;

import com.torvozo.bloodpressurepro.ui.activities.info.InfoDetailActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InfoDetailContextListener implements OnContextAvailableListener {
    public final InfoDetailHiltActivity activity;

    public InfoDetailContextListener(InfoDetailHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so a later context callback does nothing.
            activity.injected = true;
            ((InfoDetailInjector) activity.generatedComponent()).injectInfoDetailActivity((InfoDetailActivity) activity);
        }
    }
}
