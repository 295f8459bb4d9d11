package app.heartrate.ui;

import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateDetailActivity;

/**
 * The activity's generated component is cast to this to inject a HeartRateDetailActivity.
 */
public interface HeartRateUiInjector {
    void injectHeartRateDetailActivity(HeartRateDetailActivity activity);
}
