/*
 * Shows a GotItDialog on the stress activity's fragment manager under the tag
 * "HeartrateInfoDialog".
 */
package app.stress.ui

import com.torvozo.bloodpressurepro.ui.activities.stress.StressActivity
import app.heartrate.dialog.GotItDialog

internal suspend fun runHeartRateInfoDialogTask(activity: StressActivity) {
    with(activity) {
        GotItDialog()
            .show(supportFragmentManager, "HeartrateInfoDialog")
    }
}
