package listeners;

import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.BloodHistoryActivity;

/**
 * The activity's generated component is cast to this to inject a BloodHistoryActivity.
 */
public interface TouchInjector {
    void injectBloodHistoryActivity(BloodHistoryActivity activity);
}
