package com.torvozo.bloodpressurepro.ui.activities.reminder

import android.content.Intent
import reminder.Reminder

/**
 * Edit action of [AlarmActivity]: unless the activity is busy, resets its reminder id
 * and opens [ReminderEditActivity] for [reminder].
 */
internal class ReminderEditLauncher(
    private val activity: AlarmActivity,
    private val reminder: Reminder,
) : Function0<Unit> {
    override fun invoke() {
        val activity = activity
        // While the activity is busy the tap is ignored: the reminder id is not reset and no
        // editor opens.
        if (!activity.isBusy) {
            activity.reminderId = -1L
            val intent = Intent(activity, ReminderEditActivity::class.java)
            // The editor reads the reminder under "extra_reminder_id".
            intent.putExtra("extra_reminder_id", reminder.reminderId)
            activity.editReminderResultLauncher.launch(intent)
        }
    }
}
