/*
 * Provides one click listener class where kind selects both the action and the type that owner is
 * cast to. Kind 0 finishes a reminder edit screen, and 1 sets sort order 1 on a sort dialog. Kind
 * 2 opens a time-range popup under the export dialog's button, and 3 resets reward views on a
 * blood sugar detail screen. Any other value closes a purchase-success dialog. If owner does not
 * match the type its kind expects, the cast throws ClassCastException.
 */
package listeners

import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import app.binding.ExportFileBinding
import app.purchase.PurchaseSuccessDialog
import app.export.AllTimeRangeListener
import app.export.DismissListener
import app.export.ExportFileDialog
import app.export.MonthRangeListener
import app.export.WeekRangeListener
import app.export.DatePickListener
import app.ui.bloodsugar.BloodSugarDetailFragment2
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.activities.reminder.ReminderEditActivity

class ChartTapDispatcher(val owner: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = owner as ReminderEditActivity
                activity.finish()
            }
            1 -> {
                val sortDialog = owner as dialog.SortDialog
                sortDialog.viewModel.setSortOrder(1)
            }
            2 -> {
                val p = owner as ExportFileDialog
                val popupView: View = LayoutInflater.from(p.requireContext()).inflate(R.layout.popup_time_chart, null)
                // Variable names do not follow the ids: the wiring below goes by id, so tvThisWeek
                // gets the week listener, tvThisMonth the month listener and tvDatePick the
                // date-pick listener.
                val btnAllTime = popupView.findViewById<TextView>(R.id.tvAllTime)
                val btnPickDate = popupView.findViewById<TextView>(R.id.tvThisWeek)
                val btnDatePick = popupView.findViewById<TextView>(R.id.tvThisMonth)
                val btnWeek = popupView.findViewById<TextView>(R.id.tvDatePick)
                val btnAll = (p.binding as ExportFileBinding).btnTimeFilter
                btnAll.isActivated = true

                // The popup is as wide as the clicked view, its height is -2, which is
                // WRAP_CONTENT, and true makes it focusable.
                val dimmer = PopupWindow(popupView, view.measuredWidth, -2, true)
                // Throws if selectedOrder has no value yet.
                val currentRange = p.viewModel.selectedOrder.value!!
                // one copy of the current range is shared by all options
                val range = currentRange.copy()

                btnAllTime.setOnClickListener(AllTimeRangeListener(dimmer, range, p))
                btnPickDate.setOnClickListener(WeekRangeListener(dimmer, range, p))
                btnDatePick.setOnClickListener(MonthRangeListener(dimmer, range, p))

                btnWeek.setOnClickListener(DatePickListener(dimmer, range, p))

                dimmer.setOnDismissListener(DismissListener(p))
                // The popup is shown below the clicked view, moved up by 20 pixels.
                dimmer.showAsDropDown(view, 0, -20)
            }
            3 -> {
                val k = owner as BloodSugarDetailFragment2
                k.resetRewardViews()
            }
            else -> {
                val c = owner as PurchaseSuccessDialog
                c.dismiss()
                // The dialog is dismissed before the listener is told, and a null listener skips
                // the callback.
                c.listener?.onClose()
            }
        }
    }
}
