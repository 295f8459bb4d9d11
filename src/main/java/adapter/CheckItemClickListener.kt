/*
 * Copies the checkbox state, already toggled by the click, into the record's saved flag, then
 * passes the record to the adapter's onCheckChanged callback.
 */
package adapter

import android.view.View
import app.binding.ItemHeartRateNewBinding
import app.model.BloodPressureRecord

class CheckItemClickListener(val binding: ItemHeartRateNewBinding, val data: BloodPressureRecord, val adapter: HeartRateAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        data.saved = binding.selectCheckBox.isChecked
        adapter.onCheckChanged?.invoke(data)
    }
}
