/*
 * Keeps the select-all button's label in step with the checkbox.
 */
package app.heartrate

import android.widget.CompoundButton
import com.bloodpressuretracker.heartrate.healthly.R

class SelectAllCheckListener(val fm: SelectedHeartRateFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Shows "unselect all" while checked and "select all" otherwise.
        fm.binding.btnSelectAll.text = fm.getString(if (isChecked) R.string.str_str_unselect_all else R.string.str_str_select_all)
    }
}
