/*
 * Keeps the select-all checkbox label in step with its checked state: checked shows the
 * unselect-all string and unchecked shows the select-all string. It does not change the selection.
 */
package history

import android.widget.CompoundButton
import com.bloodpressuretracker.heartrate.healthly.R

class SelectAllCheckedListener(
    val fragment: BloodHistoryFragment,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        fragment.binding.selectCheckBox.setText(
            fragment.getString(
                if (isChecked) R.string.str_str_unselect_all
                else R.string.str_str_select_all
            )
        )
    }
}
