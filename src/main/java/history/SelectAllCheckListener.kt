/*
 * Keeps the select-all button's label in step with its checked state: checked shows the
 * unselect-all text, and unchecked shows the select-all text.
 */
package history

import android.widget.CompoundButton
import com.bloodpressuretracker.heartrate.healthly.R

class SelectAllCheckListener(private val fragment: SelectedBloodFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        fragment.binding.btnSelectAll.text =
            fragment.getString(if (isChecked) R.string.str_str_unselect_all else R.string.str_str_select_all)
    }
}
