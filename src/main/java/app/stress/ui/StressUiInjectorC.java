package app.stress.ui;

import com.torvozo.bloodpressurepro.ui.activities.stress.StressHistoryActivity;

/**
 * The activity's generated component is cast to this to inject a StressHistoryActivity.
 */
public interface StressUiInjectorC {
    void injectStressHistoryActivity(StressHistoryActivity activity);
}
