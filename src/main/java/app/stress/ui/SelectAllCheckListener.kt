/*
 * Keeps the select-all checkbox label in step with its state. Checked shows the unselect-all
 * string, unchecked shows select-all. It only changes the text.
 */
package app.stress.ui

import android.widget.CompoundButton
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.activities.stress.StressHistoryActivity
import app.binding.ListItemBinding

class SelectAllCheckListener(private val activity: StressHistoryActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(p0: CompoundButton, isChecked: Boolean) {
        (activity.getBinding() as ListItemBinding).checkBox.text = activity.getString(if (isChecked) R.string.str_str_unselect_all else R.string.str_str_select_all)
    }
}
