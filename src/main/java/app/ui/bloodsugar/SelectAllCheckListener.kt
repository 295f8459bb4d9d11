/*
 * Swaps the select-all checkbox label between select all and unselect all as it is checked or
 * unchecked.
 */
package app.ui.bloodsugar

import android.widget.CompoundButton
import com.bloodpressuretracker.heartrate.healthly.R

class SelectAllCheckListener(private val fm: SelectedBloodSugarFragment) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val checkBox = fm.binding.checkBox
        val text =
            fm.getString(if (isChecked) R.string.str_str_unselect_all else R.string.str_str_select_all)
        checkBox.text = text
    }
}
