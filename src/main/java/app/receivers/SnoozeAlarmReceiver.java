/*
 * Handles a snooze broadcast: it adds the stored snooze length to the current time, saves the
 * resulting hour and minute, schedules alarm 1 as an alarm-clock broadcast to AlarmReceiver, shows
 * the time in a toast and spends one remaining snooze. The alarm time is rebuilt from
 * snoozeAlarmHour and snoozeAlarmMinute in the named preferences file, falling back to the current
 * hour and minute when those keys are absent.
 */
package app.receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.format.DateFormat;
import android.widget.Toast;

import com.bloodpressuretracker.heartrate.healthly.R;
import com.torvozo.bloodpressurepro.services.receivers.AlarmReceiver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.alarm.AlarmScheduler;
import app.alarm.AlarmPrefs;
import app.alarm.PendingIntentFlags;

public final class SnoozeAlarmReceiver extends BroadcastReceiver {

	/**
	 * Replaced with a fresh AlarmPrefs on every broadcast.
	 */
	public AlarmPrefs helper;

	@Override
	public final void onReceive(Context context, Intent receivedIntent) {

		helper = new AlarmPrefs(context);

		// Add snooze duration to current time
		Calendar instance = Calendar.getInstance();
		instance.setTimeInMillis(System.currentTimeMillis());
		// Calendar field 12 is MINUTE; the lenient calendar carries overflow, so 10:58 plus the
		// default 5 becomes 11:03.
		instance.set(12, helper.prefs.getInt("snoozeDuration",5)+instance.get(12));

		// Store the snooze time
		AlarmPrefs prefs = helper;
		// Field 11 is HOUR_OF_DAY, read after normalisation so a carried hour is included.
		int snoozeHour = instance.get(11);
		int snoozeMinute = instance.get(12);
		(prefs.editor = prefs.prefs.edit()).putInt("snoozeAlarmHour", snoozeHour);
		prefs.editor.putInt("snoozeAlarmMinute", snoozeMinute);
		prefs.editor.apply();

		AlarmScheduler.cancelAlarms(1, context);

		// Set the new alarm
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent intent2 = new Intent(context, AlarmReceiver.class);
		// Uses request code 1, the same number passed to cancelAlarms above.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, intent2,PendingIntentFlags.flags);
		context.getSharedPreferences("com.bloodpressuretracker.heartrate.healthly.SHARED_PREFERENCES_KEY", 0).edit().putBoolean("alarmSet", true).apply();

		// Create alarm time object
		Calendar alarmTime = Calendar.getInstance();
		alarmTime.setTimeInMillis(System.currentTimeMillis());
		int alarmHour = context.getSharedPreferences("com.bloodpressuretracker.heartrate.healthly.SHARED_PREFERENCES_KEY", 0).getInt("snoozeAlarmHour", Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
		int alarmMinute = context.getSharedPreferences("com.bloodpressuretracker.heartrate.healthly.SHARED_PREFERENCES_KEY", 0).getInt("snoozeAlarmMinute", Calendar.getInstance().get(Calendar.MINUTE));

		alarmTime.set(Calendar.HOUR_OF_DAY, alarmHour);
		alarmTime.set(Calendar.MINUTE, alarmMinute);
		alarmTime.set(Calendar.SECOND, 0);
		alarmTime.set(Calendar.MILLISECOND, 0);
		// Field 5 is DAY_OF_MONTH; a snooze from 23:58 stores 00:03, which lies before now on
		// today's date, so the alarm moves to tomorrow.
		if (alarmTime.getTimeInMillis() <= System.currentTimeMillis()) {
			alarmTime.set(5, alarmTime.get(5) + 1);
		}

		// Show the snooze alarm time to the user in a toast
		alarmTime.getTimeInMillis();
		SharedPreferences sharedPreferences = context.getSharedPreferences("com.bloodpressuretracker.heartrate.healthly.SHARED_PREFERENCES_KEY", 0);
		// Zero-padded 24-hour text, such as 09:05.
		String alarmTimeString = String.format("%02d:%02d",
				sharedPreferences.getInt("snoozeAlarmHour", Calendar.getInstance().get(Calendar.HOUR_OF_DAY)),
				sharedPreferences.getInt("snoozeAlarmMinute", Calendar.getInstance().get(Calendar.MINUTE)));
		// For 12-hour settings the text is reparsed as H:mm and printed as h:mm a, turning 14:05
		// into 2:05 PM.
		if(!DateFormat.is24HourFormat(context)){
			java.text.DateFormat sdf24hr = new SimpleDateFormat("H:mm");
			java.text.DateFormat sdf12hr = new SimpleDateFormat("h:mm a");
			Date dt = new Date();
			try {
				dt = sdf24hr.parse(alarmTimeString);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			alarmTimeString = sdf12hr.format(dt);
		}
		Toast.makeText(context, context.getString(R.string.str_str_alarm_at, alarmTimeString), Toast.LENGTH_LONG).show();

		// Set alarm based on android version
		if (Build.VERSION.SDK_INT >= 31) {
			if (am.canScheduleExactAlarms()){
				am.setAlarmClock(new AlarmManager.AlarmClockInfo(alarmTime.getTimeInMillis(), pendingIntent), pendingIntent);
			}
		} else {
			am.setAlarmClock(new AlarmManager.AlarmClockInfo(alarmTime.getTimeInMillis(), pendingIntent), pendingIntent);
		}

		// Subtract snooze number if applicable
		if (helper.prefs.getInt("snoozeNumberLeft", 0) != 0) {
			AlarmPrefs counter = helper;
			int snoozeLeft = counter.prefs.getInt("snoozeNumberLeft", 0) - 1;
			(counter.editor = counter.prefs.edit()).putInt("snoozeNumberLeft", snoozeLeft);
			counter.editor.apply();
		}

		// Update alarm set preference
		helper.setSnoozeAlarmSet(true);
	}
}
