package app.ui.listeners2;

import com.torvozo.bloodpressurepro.ui.activities.reminder.ReminderDetailActivity;

/**
 * The activity's generated component is cast to this to inject a ReminderDetailActivity.
 */
public interface TouchListenerInjector {
    void injectReminderDetailActivity(ReminderDetailActivity activity);
}
