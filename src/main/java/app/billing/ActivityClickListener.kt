/*
 * Routes a view click to one of six screens, chosen by the action number given at construction: 0
 * the billing screen, 1 the reminder editor, 2 the stress dialog, 3 the blood sugar form, 4 heart
 * rate detail, and any other number the tracker home fragment. Each branch casts owner to the type
 * it expects, so owner and action must match or the click throws ClassCastException.
 */
package app.billing

import android.view.View
import heartrate.HeartRateDetailFragment
import app.heartrate.dialog.StressLevelDialog
import app.tracker.HeartRateFragment as TrackerHomeFragment
import app.ui.bloodsugar.AddBloodSugarFragment
import com.torvozo.bloodpressurepro.ui.activities.billing.BillingActivity
import com.torvozo.bloodpressurepro.ui.activities.reminder.ReminderAddNewActivity

class ActivityClickListener(
    val owner: Any,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity = owner as BillingActivity
                val flag = BillingActivity.defaultFlag
                activity.handleSecondaryClick()
            }
            1 -> {
                val activity = owner as ReminderAddNewActivity
                val index = ReminderAddNewActivity.defaultIndex
                activity.finish()
            }
            2 -> {
                val dialog = owner as StressLevelDialog
                val noneValue = StressLevelDialog.NONE_VALUE
                dialog.dismissDialog(false, false)
            }
            3 -> {
                val fragment = owner as AddBloodSugarFragment
                val unset = AddBloodSugarFragment.UNSET_VALUE

                // Acts only when another unit is active, so a second tap on the button already
                // chosen neither restyles the views nor calls changeUnit(0) again.
                if (fragment.viewModel.unitMode != 0) {
                    fragment.binding.btnTypeMg.isSelected = true
                    fragment.binding.btnTypeMmol.isSelected = false
                    fragment.binding.ivType1.visibility = View.VISIBLE
                    fragment.binding.ivType2.visibility = View.INVISIBLE
                    fragment.viewModel.changeUnit(0)
                }
            }
            4 -> {
                val fragment = owner as HeartRateDetailFragment
                val sentinel = HeartRateDetailFragment.SENTINEL
                // Flips the arrow's activated state and then reads the new value: activated shows
                // the description, and otherwise GONE removes it from the layout.
                fragment.binding.ivDrop.isActivated = !fragment.binding.ivDrop.isActivated
                if (fragment.binding.ivDrop.isActivated) {
                    fragment.binding.layoutDescription.visibility = View.VISIBLE
                } else {
                    fragment.binding.layoutDescription.visibility = View.GONE
                }
            }
            else -> {
                val fragment = owner as TrackerHomeFragment
                val defaultFlag = TrackerHomeFragment.DEFAULT_FLAG
                fragment.openMeasure()
                // The flag is inverted before toggleActionButtons gets it, so the buttons follow
                // the new state; openMeasure runs first either way.
                fragment.fabAction = !fragment.fabAction
                fragment.toggleActionButtons(fragment.fabAction)
            }
        }
    }
}
