package app.ui.events;

import com.torvozo.bloodpressurepro.ui.activities.reminder.AlarmActivity;

/**
 * The activity's generated component is cast to this to inject a AlarmActivity.
 */
public interface EventInjector {
    void injectAlarmActivity(AlarmActivity activity);
}
