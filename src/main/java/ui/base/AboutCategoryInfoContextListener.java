/*
 * Injects its AboutCategoryInfoHiltActivity once its context becomes available, by casting
 * generatedComponent() to AboutCategoryInfoInjector and the activity to AboutCategoryInfoActivity.
 */
package ui.base;

import android.content.Context;

import com.torvozo.bloodpressurepro.ui.activities.info.AboutCategoryInfoActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class AboutCategoryInfoContextListener implements OnContextAvailableListener {
    public final AboutCategoryInfoHiltActivity activity;

    public AboutCategoryInfoContextListener(AboutCategoryInfoHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so a later context callback does nothing.
            activity.injected = true;
            ((AboutCategoryInfoInjector) activity.generatedComponent()).injectAboutCategoryInfoActivity((AboutCategoryInfoActivity) activity);
        }
    }
}
