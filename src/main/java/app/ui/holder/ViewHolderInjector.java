package app.ui.holder;

import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.PlusAddRecordActivity;

/**
 * The activity's generated component is cast to this to inject a PlusAddRecordActivity.
 */
public interface ViewHolderInjector {
    void injectPlusAddRecordActivity(PlusAddRecordActivity activity);
}
