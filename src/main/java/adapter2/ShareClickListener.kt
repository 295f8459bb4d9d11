/*
 * Passes its record to the adapter's onShareClick callback on a click; does nothing if no callback
 * is set.
 */
package adapter2

import android.view.View
import app.model.BloodPressureRecord

class ShareClickListener(
    private val adapter: StressAdapter,
    private val data: BloodPressureRecord
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        adapter.onShareClick?.invoke(data)
    }
}
