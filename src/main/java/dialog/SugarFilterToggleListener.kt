/*
 * By action code: toggles standing on FilterDetailDialog, toggles select-all on
 * SelectedBloodSugarFragment, or clears prefs requests and cancels any tutorialSequence on
 * NewHeartRateManuallyFragment.
 */
package dialog

import android.view.View
import androidx.fragment.app.Fragment
import app.heartrate.NewHeartRateManuallyFragment
import app.ui.bloodsugar.SelectedBloodSugarFragment

class SugarFilterToggleListener(
    private val action: Int,
    private val fragment: Fragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> (fragment as FilterDetailDialog).run {
                order.apply {
                    // 1 becomes 0, and 0, 2 or 3 becomes 1, so standing replaces any other
                    // position.
                    when (bodyPosition) {
                        1 -> bodyPosition = 0
                        else -> bodyPosition = 1
                    }
                }
                refreshSelections()
            }
            1 -> (fragment as SelectedBloodSugarFragment).also { selectedFragment ->
                val vm = selectedFragment.historyViewModel
                val isAllSelected = vm.isAllSelected()
                val selectedLiveData = vm.mutableSelected
                val listLiveData = vm.mutableHistory
                val listSugar = vm.history

                // When all are selected, every flag is cleared; otherwise every flag is set. Both
                // paths republish the list to mutableHistory and post true to mutableSelected.
                // With a null history, the first path publishes null and the second publishes
                // nothing.
                if (isAllSelected) {
                    listSugar.value?.forEach { it.selected = false }
                    listLiveData.setValue(listSugar.value)
                    selectedLiveData.setValue(true)
                } else {
                    listSugar.value?.let { list ->
                        list.forEach { it.selected = true }
                        listLiveData.setValue(list)
                        selectedLiveData.setValue(true)
                    }
                }
            }
            else -> (fragment as NewHeartRateManuallyFragment).run {
                prefs.clearRequests()
                tutorialSequence?.cancel()
            }
        }
    }
}
