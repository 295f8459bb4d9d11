/*
 * Callable that shows a new HeartRateTipDialog through the activity's supportFragmentManager each
 * time it is invoked, under a fixed tag.
 */
package app.heartrate.ui

import app.binding.DialogHeartRateInfoBinding
import app.heartrate.dialog.HeartRateTipDialog
import app.ui.base.BaseDialogFragment
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateActivity

class ShowMeasureHeartRateDialogAction(private val activity: HeartRateActivity) {

    operator fun invoke() {
        val infoDialog: BaseDialogFragment<DialogHeartRateInfoBinding> = HeartRateTipDialog()

        infoDialog.show(activity.supportFragmentManager, "naoh")
    }
}
