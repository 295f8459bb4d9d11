package app.launch;

import com.torvozo.bloodpressurepro.ui.activities.splash.LaunchActivity;

/**
 * The activity's generated component is cast to this to inject a LaunchActivity.
 */
public interface LaunchInjector {
    void injectLaunchActivity(LaunchActivity activity);
}
