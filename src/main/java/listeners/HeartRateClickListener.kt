/*
 * Flag-dispatched click handler with obj cast per flag. 0 opens the start-date picker for
 * ReminderEditActivity, 1 saves the SortDialog choice to prefs, notifies and closes, 2 shows
 * BloodSugarInfoDialog, 3 finishes HeartRateActivity, and any other value closes the
 * MeasureHomeFragment tutorial. A mismatched obj throws ClassCastException.
 */
package listeners

import android.view.View
import app.heartrate.HeartRateMeasureFragment
import app.reminder.ui.DatePickerFragment
import app.ui.bloodsugar.BloodSugarDetailFragment2
import app.fragment.MeasureHomeFragment
import app.ui.sheets.BloodSugarInfoDialog
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateActivity
import com.torvozo.bloodpressurepro.ui.activities.reminder.ReminderEditActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.SortViewModel
import dialog.SortDialog

class HeartRateClickListener(private val obj: Any, private val flag: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (flag) {
            0 -> {
                val activity = obj as ReminderEditActivity
                // The flag is set before the null check, so it stays true even when no picker
                // opens.
                activity.viewModel.isStartDate = true
                activity.viewModel.reminder.value?.let {
                    DatePickerFragment.newInstance(it.getStartDate())
                        .show(activity.supportFragmentManager, DatePickerFragment::class.java.name)
                }
            }

            1 -> {
                val dialog = obj as SortDialog
                val model: SortViewModel = dialog.viewModel
                // A null sortType skips both preference writes, but onSortChanged and dismiss
                // still run.
                model.sortType.value?.let { sortType ->
                    val prefs = model.prefs
                    prefs.setSortType(sortType)
                    // A null isAscending keeps the previously stored order.
                    model.isAscending.value?.let { prefs.setAscending(it) }
                }
                dialog.listener?.onSortChanged()
                dialog.dismiss()
            }

            2 -> BloodSugarInfoDialog().show(
                (obj as BloodSugarDetailFragment2).childFragmentManager, null
            )

            // requireActivity throws if the fragment is detached, and the host must be a
            // HeartRateActivity.
            3 -> {
                ((obj as HeartRateMeasureFragment).requireActivity() as HeartRateActivity).finish()
            }

            else -> {
                (obj as MeasureHomeFragment).let {
                    // The tutorial is recorded as seen first, then the queue is cancelled, then
                    // scrolling is re-enabled.
                    it.sharePref.markTutorialSeen()
                    it.queue.cancel()
                    it.binding.scrollContainer.setScrolling(true)
                }
            }
        }
    }
}
