/*
 * Handles the daily reminder broadcast by showing one of four randomly chosen notification texts
 * through ScannerNotification. It then asks DailyAlarmScheduler for the next 19:00 alarm, which
 * keeps the daily chain going.
 */
package com.torvozo.bloodpressurepro.services.notifydaily

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.bloodpressuretracker.heartrate.healthly.R
import notification.ScannerNotification

class DailyReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // The list is rebuilt on every broadcast. Each text comes from string resources, and the
        // literal is used only when context is null.
        val reminders = arrayListOf(
            Pair(
                context?.getString(R.string.str_str_daily_notification_title_1)
                    ?: "Quickly identify health status \uD83D\uDC69\u200D\u2695",
                context?.getString(R.string.str_str_daily_notification_content_1) ?: "Just touch 👉👉"
            ),
            Pair(
                context?.getString(R.string.str_str_daily_notification_title_2)
                    ?: "📟Time to measure your blood pressure 📟",
                context?.getString(R.string.str_str_daily_notification_content_2)
                    ?: "Track your blood pressure status daily by recording your BP readings."
            ),
            Pair(
                context?.getString(R.string.str_str_daily_notification_title_3)
                    ?: "8 Effective Ways to Lower your Blood Pressure 💝",
                context?.getString(R.string.str_str_daily_notification_content_3)
                    ?: "⚡⚡ Click &amp; Read more 👉👉"
            ),
            Pair(
                context?.getString(R.string.str_str_daily_notification_title_4)
                    ?: "A 📲Blood Pressure Tracker app💖",
                context?.getString(R.string.str_str_daily_notification_content_4)
                    ?: "Tap to monitor your daily health data for improved healthcare.👉"
            )
        )

        // Broadcasts with any other action, or with a null intent, do nothing.
        if (intent?.action == remindAction) {
            val reminder = reminders.random()
            context?.let {
                ScannerNotification(it).show(
                    title = reminder.first,
                    content = reminder.second
                )
                // The alarm fires once, so without this the reminder would stop after one day.
                DailyAlarmScheduler(it).scheduleDaily()
            }
        }
    }

    companion object {
        /**
         * This is built from the nested class's Java name, giving
         * ...notifydaily.DailyReceiver$ReminderAction.REMIND, and the scheduler puts the same
         * string on its intent.
         */
        val remindAction = "${ReminderAction::class.java.name}.REMIND"
    }

    /**
     * Has no members; only its class name is used to form remindAction.
     */
    class ReminderAction
}
