/*
 * On click, dismisses the popup first and then opens a date range picker whose result goes to
 * UpdateRangeLambda for the same activity.
 */
package app.stress.ui

import android.view.View
import android.widget.PopupWindow
import com.torvozo.bloodpressurepro.ui.activities.stress.StressHistoryActivity
import extensions.showDateRangePicker

class SharePopupClickListener(
    private val popupWindow: PopupWindow,
    private val activity: StressHistoryActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        popupWindow.dismiss()
        activity.supportFragmentManager.showDateRangePicker(UpdateRangeLambda(activity))
    }
}
