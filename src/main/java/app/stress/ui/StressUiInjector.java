package app.stress.ui;

import com.torvozo.bloodpressurepro.ui.activities.stress.StressActivity;

/**
 * The activity's generated component is cast to this to inject a StressActivity.
 */
public interface StressUiInjector {
    void injectStressActivity(StressActivity activity);
}
