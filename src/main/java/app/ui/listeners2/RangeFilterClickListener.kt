/*
 * Handles clicks chosen by kind: kind 0 toggles the selected record's arm value, 1 sets a sort
 * type, 2 resets a list index, and any other kind closes the stress fragment.
 */
package app.ui.listeners2

import android.view.View
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.PlusAddRecordActivity
import extensions.removeFragment

class RangeFilterClickListener(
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
                    // Toggles between 2 and 0: arm 0 or 1 becomes 2, and arm 2 becomes 0. Since
                    // ActionClickListener writes 1 to the same field, the two act as one choice.
                    it.arm = if (it.arm != 2) 2 else 0
                }
                vm.refreshSummary()
            }
            1 -> {
                val dialog = target as app.ui.sheets.SortSugarDialog
                dialog.updateSortType(2)
            }
            2 -> {
                val fragment = target as app.ui.bloodsugar.EditRangeBloodSugarFragment
                val listViewModel = fragment.viewModel
                // Writes index only when currentIndex isn't already 0.
                if (listViewModel.currentIndex.value != 0) {
                    listViewModel.index.value = 0
                }
            }
            else -> {
                val fragment = target as app.ui.stress.SelectedStressFragment
                fragment.removeFragment()
            }
        }
    }
}
