/*
 * Runs as a callback taking a record. Each time it is called, it reads the adapter's current
 * checked records again and refreshes the select-all box, the enabled state of the buttons and the
 * selected-count title.
 */
package app.heartrate

import android.widget.CompoundButton
import android.widget.TextView
import app.binding.CheckableListItemBinding
import app.model.BloodPressureRecord
import com.bloodpressuretracker.heartrate.healthly.R

class SelectionChangeHandler(
    private val fragment: SelectedHeartRateFragment
) : (BloodPressureRecord) -> Unit {
    override fun invoke(record: BloodPressureRecord) {
        fragment.apply {
            val adapter = heartAdapter
            val checkedRecords = adapter.getCheckedRecords()
            val hasSelection = checkedRecords.isNotEmpty()
            (binding as CheckableListItemBinding).apply {
                val checkBoxView: CompoundButton = btnSelectAll
                // The select-all box is ticked only when the adapter reports that every item is
                // checked.
                checkBoxView.isChecked = adapter.isAllChecked()
                // Both button groups are enabled only while at least one record is checked.
                setBottomButtonsEnabled(hasSelection)
                setOptionButtonsEnabled(hasSelection)
                val titleView: TextView = tvCountSelected
                titleView.text = getString(R.string.value_selected, adapter.getCheckedRecords().size.toString())
            }
        }
    }
}
