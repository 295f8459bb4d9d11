package listeners;

import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.BloodChartActivity;

/**
 * The activity's generated component is cast to this to inject a BloodChartActivity.
 */
public interface GestureInjector {
    void injectBloodChartActivity(BloodChartActivity activity);
}
