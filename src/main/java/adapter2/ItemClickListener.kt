/*
 * Handles a tap on the whole row. In a readOnly adapter the tap flips the checkbox, stores the
 * result in saved and reports it through onCheckChanged. Otherwise the tap goes to onItemClick.
 */
package adapter2

import android.view.View
import app.binding.BigNativeAdItemBinding
import app.model.BloodPressureRecord

class ItemClickListener(
    private val binding: BigNativeAdItemBinding,
    private val data: BloodPressureRecord,
    private val adapter: StressAdapter
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        if (adapter.readOnly) {
            binding.btnCheck.isChecked = !binding.btnCheck.isChecked
            data.saved = binding.btnCheck.isChecked
            adapter.onCheckChanged?.invoke(data)
        } else {
            adapter.onItemClick?.invoke(data)
        }
    }
}
