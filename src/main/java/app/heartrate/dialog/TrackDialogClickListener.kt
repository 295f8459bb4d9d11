/*
 * A click handler chosen by position. Position 0 picks time sorting in the sort dialog. Any other
 * position toggles select-all on the blood-pressure records of SelectedBloodFragment.
 */
package app.heartrate.dialog

import android.view.View
import androidx.fragment.app.Fragment
import history.SelectedBloodFragment

class TrackDialogClickListener(
    private val position: Int,
    private val fragment: Fragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (position) {
            0 -> {
                val bpDialogFragment = (fragment as TimeFilterDialogFragment)
                // 3: sort by time
                bpDialogFragment.selectSortType(3)
            }
            else -> {
                val bpDialogFragment = fragment as SelectedBloodFragment
                val bpSelectionViewModel = bpDialogFragment.viewModel

                // If all records are selected, every record is deselected; otherwise every record
                // is selected. Both branches then copy the records list to
                // filteredBloodPressuresLiveData and set dataChanged to true so the screen
                // redraws.
                if (bpSelectionViewModel.areAllSelected()) {
                    bpSelectionViewModel.bloodPressureRecordsData.value?.run {
                        forEach {
                            it.isSelected = false
                        }
                    }
                    // This branch assigns even when the records list is null, which sets the
                    // filtered list to null.
                    bpSelectionViewModel.filteredBloodPressuresLiveData.value =
                        bpSelectionViewModel.bloodPressureRecordsData.value
                    bpSelectionViewModel.dataChanged.value = true

                } else {
                    bpSelectionViewModel.bloodPressureRecordsData.value?.run {
                        forEach {
                            it.isSelected = true
                        }
                        // Here the update happens only inside the null check, so a null records
                        // list changes nothing.
                        bpSelectionViewModel.filteredBloodPressuresLiveData.value = this
                        bpSelectionViewModel.dataChanged.value = true
                    }
                }
            }
        }
    }
}
