/*
 * Handles clicks for five screens chosen by kind, casting target to the matching type. Kind 0
 * shows the activity's queue and scrolls the form to its bottom, and kind 1 opens a period filter
 * popup under the clicked view. Kind 2 saves a reminder, kind 3 opens a sort dialog, and any other
 * kind updates the stress selection.
 */
package app.ui.listeners2

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.async.DelegateRunnable
import dialog.SortDialog
import app.stress.ui.PopupDismissListener
import app.stress.ui.PopupMonthFilterListener
import app.stress.ui.PopupPeriodFilterListener
import app.stress.ui.SharePopupClickListener
import app.stress.ui.ThisMonthFilterListener
import app.ui.base.BaseDialogFragment
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.PlusAddRecordActivity
import com.torvozo.bloodpressurepro.ui.activities.stress.StressHistoryActivity
import kotlinx.coroutines.launch

class ViewActionClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as PlusAddRecordActivity
                val queue = activity.queue
                queue.show()
                val handler = android.os.Handler(android.os.Looper.getMainLooper())
                // The runnable runs on the main thread 500 ms after the click, while the scroll
                // below happens at once.
                handler.postDelayed(DelegateRunnable(activity, 3), 500L)
                val binding = activity.binding() as app.binding.AddRecordPlus
                binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
            1 -> {
                val activity = target as StressHistoryActivity
                val inflater = android.view.LayoutInflater.from(activity)
                val popupView = inflater.inflate(R.layout.popup_time_chart, null)
                val tvAllTime = popupView.findViewById<TextView>(R.id.tvAllTime)
                val tvThisWeek = popupView.findViewById<TextView>(R.id.tvThisWeek)
                val tvThisMonth = popupView.findViewById<TextView>(R.id.tvThisMonth)
                val tvDatePick = popupView.findViewById<TextView>(R.id.tvDatePick)
                val binding = activity.binding as app.binding.ListItemBinding
                // Marks the arrow active as the popup opens.
                binding.ivArrow.isActivated = true
                // The popup takes the clicked view's width; v must be non-null here, or !! throws
                // NullPointerException.
                val width = v!!.measuredWidth
                // The last argument makes the popup focusable, so a touch outside it dismisses it.
                val popupWindow = android.widget.PopupWindow(
                    popupView,
                    width,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                )
                tvAllTime.setOnClickListener(PopupMonthFilterListener(activity, popupWindow, 0))
                tvThisWeek.setOnClickListener(PopupPeriodFilterListener(popupWindow, activity))
                tvThisMonth.setOnClickListener(ThisMonthFilterListener(popupWindow, activity))
                tvDatePick.setOnClickListener(SharePopupClickListener(popupWindow, activity))
                popupWindow.setOnDismissListener(PopupDismissListener(activity))
                // Shown below v, shifted 20 pixels up.
                popupWindow.showAsDropDown(v, 0, -20)
            }
            2 -> {
                val dialog = target as app.dialog2.ReminderAddNewDialog
                // Saving runs as a coroutine in the dialog's lifecycleScope,
                // and the click returns at once.
                dialog.lifecycleScope.launch { dialog.saveReminder() }
            }
            3 -> {
                val fragment = target as history.BloodHistoryFragment
                // A new SortDialog is created on every click.
                val dialog: BaseDialogFragment<*> = dialog.SortDialog()
                val fm = fragment.childFragmentManager
                // Shown through the fragment's child fragment manager under the tag "SortDialog".
                dialog.show(fm, SortDialog::class.simpleName)
            }
            else -> {
                val fragment = target as app.ui.stress.SelectedStressFragment
                fragment.updateSelection()
            }
        }
    }
}
