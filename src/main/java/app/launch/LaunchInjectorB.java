package app.launch;

import com.torvozo.bloodpressurepro.ui.activities.splash.WalkThoughtActivity;

/**
 * The activity's generated component is cast to this to inject a WalkThoughtActivity.
 */
public interface LaunchInjectorB {
    void injectWalkThoughtActivity(WalkThoughtActivity activity);
}
