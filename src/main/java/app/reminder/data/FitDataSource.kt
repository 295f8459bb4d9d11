/*
 * Declares syncing, an authorization check and storing of reminder samples.
 */
package app.reminder.data

import reminder.Reminder

interface FitDataSource {
    fun sync()
    fun isAuthorized(): Boolean
    fun storeSamples(samples: List<Reminder>)
}
