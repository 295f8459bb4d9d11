package com.torvozo.bloodpressurepro.ui.activities.reminder

/**
 * Empty body of the coroutine that [ReminderEditActivity] starts from its response handler.
 */
internal class NoOpReminderEditCoroutine {
    /**
     * Empty, so the started coroutine finishes at once.
     */
    fun run() {}
}
