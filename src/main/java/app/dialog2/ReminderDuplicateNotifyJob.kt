/*
 * Wraps one call that passes the already-have-record string resource and the owning dialog to
 * lr0.e.
 */
package app.dialog2

import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0

class ReminderDuplicateNotifyJob(
    private val dialog: ReminderAddNewDialog
) {
    fun run() {
        lr0.e(R.string.str_str_you_already_have_record, dialog)
    }
}
