/*
 * Copies the checkbox's current checked state into the record's saved flag, then passes the record
 * to the adapter's onCheckChanged callback, if one is set.
 */
package adapter2

import android.view.View
import app.binding.BigNativeAdItemBinding
import app.model.BloodPressureRecord

class CheckClickListener(
    private val binding: BigNativeAdItemBinding,
    private val data: BloodPressureRecord, private val adapter: StressAdapter
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        data.saved = binding.btnCheck.isChecked
        adapter.onCheckChanged?.invoke(data)
    }
}
