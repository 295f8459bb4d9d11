package app.heartrate.ui;

import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateHistoryActivity;

/**
 * The activity's generated component is cast to this to inject a HeartRateHistoryActivity.
 */
public interface HeartRateChartInjector {
    void injectHeartRateHistoryActivity(HeartRateHistoryActivity activity);
}
