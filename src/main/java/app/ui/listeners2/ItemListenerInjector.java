package app.ui.listeners2;

import com.torvozo.bloodpressurepro.ui.activities.reminder.ReminderEditActivity;

/**
 * The activity's generated component is cast to this to inject a ReminderEditActivity.
 */
public interface ItemListenerInjector {
    void injectReminderEditActivity(ReminderEditActivity activity);
}
