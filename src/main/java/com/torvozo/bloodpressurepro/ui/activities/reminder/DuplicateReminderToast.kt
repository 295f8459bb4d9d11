package com.torvozo.bloodpressurepro.ui.activities.reminder

import com.bloodpressuretracker.heartrate.healthly.R
import extensions.showToast

/**
 * Shows the "you already have record" message on [ReminderAddNewActivity].
 */
internal class DuplicateReminderToast(private val activity: ReminderAddNewActivity) {
    fun show() {
        // The activity serves as the context for the toast.
        activity.showToast(R.string.str_str_you_already_have_record)
    }
}
