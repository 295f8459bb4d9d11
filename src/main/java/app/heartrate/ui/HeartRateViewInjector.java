package app.heartrate.ui;

import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateActivity;

/**
 * The activity's generated component is cast to this to inject a HeartRateActivity.
 */
public interface HeartRateViewInjector {
    void injectHeartRateActivity(HeartRateActivity activity);
}
