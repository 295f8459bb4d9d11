/*
 * Lets BaseAlarmService hand the concrete AlarmService to its component for injection.
 */
package app.alarm;

import com.torvozo.bloodpressurepro.services.reminders.AlarmService;

public interface AlarmServiceInjector {
    void inject(AlarmService alarmService);
}
