/*
 * Routes a click by mCallbackID. ID 0 treats owner as a HeartRateAdapter and gives data, as a
 * record, to onItemClick. Any other ID treats owner as a FilterDialog and data as a PopupWindow.
 */
package adapter

import android.view.View
import android.widget.PopupWindow
import app.model.BloodPressureRecord
import dialog.FilterDialog

class InvokeClickListener(val owner: Any,
                          val mCallbackID: Int,
                          val data: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mCallbackID) {
            0 -> {
                (owner as HeartRateAdapter).onItemClick?.invoke(data as BloodPressureRecord)
            }
            else -> {
                (owner as FilterDialog).let {
                    // Selects period option 2, then closes the popup passed as data.
                    it.getFilterViewModel().periodFilter.value = 2
                    (data as PopupWindow).dismiss()
                }
            }
        }
    }
}
