package app.stress.ui;

import com.torvozo.bloodpressurepro.ui.activities.stress.StressDetailActivity;

/**
 * The activity's generated component is cast to this to inject a StressDetailActivity.
 */
public interface StressUiInjectorB {
    void injectStressDetailActivity(StressDetailActivity activity);
}
