/*
 * Declares one call that asks for fitness-data access from an activity.
 */
package app.reminder.data

import app.googlefit.GoogleFitManager
import app.ui3.ActivityHolder

interface FitAccessHandler {
    fun requestFitAccess(manager: GoogleFitManager, activityHolder: ActivityHolder)
}
