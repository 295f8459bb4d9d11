package listeners;

import com.torvozo.bloodpressurepro.ui.activities.bloodsugar.BloodSugarActivity;

/**
 * The activity's generated component is cast to this to inject a BloodSugarActivity.
 */
public interface ScrollInjector {
    void injectBloodSugarActivity(BloodSugarActivity activity);
}
