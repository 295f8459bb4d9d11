package app.ui.listeners2;

import com.torvozo.bloodpressurepro.ui.activities.reminder.ReminderAddNewActivity;

/**
 * The activity's generated component is cast to this to inject a ReminderAddNewActivity.
 */
public interface ClickListenerInjector {
    void injectReminderAddNewActivity(ReminderAddNewActivity activity);
}
