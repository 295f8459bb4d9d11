/*
 * Brings the stress list's selection controls up to date after a checkbox changes. It reads the
 * adapter's state and does not use the record it is passed.
 */
package app.ui.stress

import app.model.BloodPressureRecord
import com.bloodpressuretracker.heartrate.healthly.R

class SelectionChangeLambda(
    private val fragment: SelectedStressFragment
) : (BloodPressureRecord) -> Unit {
    override fun invoke(record: BloodPressureRecord) {
        // Both button rows are enabled only while at least one id is checked.
        val hasSelection = fragment.heartAdapter.checkedIds.isNotEmpty()
        // The select-all box follows the adapter, so unchecking one item also unchecks select-all.
        fragment.binding.btnSelectAll.isChecked = fragment.heartAdapter.isAllChecked
        fragment.setBottomButtonsEnabled(hasSelection)
        fragment.setTopButtonsEnabled(hasSelection)
        // The count comes from `checkedItems`, while the enabled state comes from `checkedIds`.
        val selectedCount = fragment.heartAdapter.checkedItems.size
        fragment.binding.tvCountSelected.text =
            fragment.getString(R.string.value_selected, selectedCount.toString())
    }
}
