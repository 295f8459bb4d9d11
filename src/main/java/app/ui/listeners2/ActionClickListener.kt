/*
 * Handles clicks for five unrelated screens, and kind chooses which type target is cast to and
 * what runs. Kind 0 toggles the selected record's arm value, kinds 1 to 3 act on dialogs, and
 * every other kind, negative ones included, closes a fragment. A kind that doesn't match target's
 * real type throws ClassCastException.
 */
package app.ui.listeners2

import android.view.View
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.PlusAddRecordActivity
import extensions.removeFragment

class ActionClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as PlusAddRecordActivity
                val vm = activity.getViewModel()
                val current = vm.selectedRecord.value
                current?.let {
                    // Toggles between 1 and 0: arm 0 or 2 becomes 1, and arm 1 becomes 0.
                    it.arm = if (it.arm != 1) 1 else 0
                }
                vm.refreshSummary()
            }
            1 -> {
                val dialog = target as app.dialog2.ReminderAddNewDialog
                dialog.viewModel.isStartDate = false
            }
            2 -> {
                val dialog = target as app.ui.sheets.SortSugarDialog
                dialog.updateSortType(1)
            }
            3 -> {
                val dialog = target as app.export.TextSizeDialog
                dialog.dismiss()
            }
            else -> {
                val fragment = target as app.ui.bloodsugar.EditRangeBloodSugarFragment
                fragment.setStatusBar(com.bloodpressuretracker.heartrate.healthly.R.color.color_bg_record, true)
                fragment.removeFragment()
            }
        }
    }
}
