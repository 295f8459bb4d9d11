/*
 * Handles a tap on a whole row. In selectable mode it flips the checkbox itself and syncs saved
 * like a checkbox click does. Otherwise it gives the record to onShareClick.
 */
package adapter

import android.view.View
import app.binding.ItemHeartRateNewBinding
import app.model.BloodPressureRecord

class ShareToggleClickListener(val binding: ItemHeartRateNewBinding, val data: BloodPressureRecord, val adapter: HeartRateAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        if (adapter.selectable) {
            binding.selectCheckBox.run { isChecked = !isChecked }
            data.saved = binding.selectCheckBox.isChecked
            adapter.onCheckChanged?.invoke(data)
        } else {
            adapter.onShareClick?.invoke(data)
        }
    }
}
