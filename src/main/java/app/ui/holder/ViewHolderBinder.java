package app.ui.holder;

import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.DetailBloodHistoryActivity;

/**
 * The activity's generated component is cast to this to inject a DetailBloodHistoryActivity.
 */
public interface ViewHolderBinder {
    void injectDetailBloodHistoryActivity(DetailBloodHistoryActivity activity);
}
