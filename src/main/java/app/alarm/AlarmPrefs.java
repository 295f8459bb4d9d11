package app.alarm;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Uses the same preferences file as AlarmScheduler, so both touch the same flags.
 */
public final class AlarmPrefs {
    public final Context context;
    public SharedPreferences.Editor editor;
    public final SharedPreferences prefs;

    public AlarmPrefs(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("com.bloodpressuretracker.heartrate.healthly.SHARED_PREFERENCES_KEY", 0);
    }

    /**
     * Each setter takes a fresh editor and applies it. apply writes to disk asynchronously, and
     * the editor field keeps only the last one.
     */
    public final boolean isAlarmRinging() {
        return this.prefs.getBoolean("alarmRinging", false);
    }

    public final boolean isSnoozeAlarmSet() {
        return this.prefs.getBoolean("snoozeAlarmSet", false);
    }

    /**
     * The ringtone the user picked, as a URI string; null plays the system default.
     */
    public final String getUserTone() {
        return this.prefs.getString("tone", null);
    }

    public final void setAlarmRinging(boolean value) {
        this.editor = this.prefs.edit();
        this.editor.putBoolean("alarmRinging", value);
        this.editor.apply();
    }

    /**
     * The alarmSet flag that the snooze alarm and AlarmScheduler use.
     */
    public final void setAlarmToggled(boolean value) {
        this.editor = this.prefs.edit();
        this.editor.putBoolean("alarmSet", value);
        this.editor.apply();
    }

    /**
     * The alarmSet flag of one reminder, the one RemindRepositoryImpl checks before scheduling.
     */
    public final void setAlarmToggled(long reminderId, boolean value) {
        this.editor = this.prefs.edit();
        this.editor.putBoolean("alarmSet" + reminderId, value);
        this.editor.apply();
    }

    public final void setSnoozeAlarmSet(boolean value) {
        this.editor = this.prefs.edit();
        this.editor.putBoolean("snoozeAlarmSet", value);
        this.editor.apply();
    }
}
