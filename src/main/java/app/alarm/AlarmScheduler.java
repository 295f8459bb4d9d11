/*
 * Stops the alarm. It halts AlarmService, cancels the AlarmManager entry whose broadcast goes to
 * AlarmReceiver, and clears flags in the same preference file that AlarmPrefs reads. An alarmType
 * of 1 clears only snoozeAlarmSet, 0 clears both alarmSet and snoozeAlarmSet, and any other value
 * clears no flags.
 */
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.torvozo.bloodpressurepro.services.receivers.AlarmReceiver;
import com.torvozo.bloodpressurepro.services.reminders.AlarmService;

public final class AlarmScheduler {
    public static void cancelAlarms(int alarmType, Context context) {
        Intent alarmServiceIntent = new Intent(context, AlarmService.class);
        context.stopService(alarmServiceIntent);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        Intent alarmReceiverIntent = new Intent(context, AlarmReceiver.class);
        // AlarmManager.cancel only removes an alarm set with an equal PendingIntent, so request
        // code 1 and a bare AlarmReceiver intent must match how the alarm was scheduled.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, alarmReceiverIntent, PendingIntentFlags.flags);
        alarmManager.cancel(pendingIntent);
        pendingIntent.cancel();
        SharedPreferences.Editor editor;
        SharedPreferences sharedPref = context.getSharedPreferences("com.bloodpressuretracker.heartrate.healthly.SHARED_PREFERENCES_KEY", 0);
        if (alarmType == 1) {
            editor = sharedPref.edit();
            editor.putBoolean("snoozeAlarmSet", false);
            editor.apply();
        }
        if (alarmType == 0) {
            editor = sharedPref.edit();
            editor.putBoolean("alarmSet", false);
            editor.apply();
            editor = sharedPref.edit();
            editor.putBoolean("snoozeAlarmSet", false);
            editor.apply();
        }
    }
}
