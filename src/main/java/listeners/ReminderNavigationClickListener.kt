/*
 * Flag-dispatched click handler. 0 opens DeleteFileDialog over ReminderEditActivity, 1 and 2
 * dismiss their dialogs, 3 finishes BloodSugarActivity, and any other value cancels
 * MeasureHomeFragment's queue in a way that depends on the API level. The obj must match the
 * flag's type or the cast throws ClassCastException.
 */
package listeners

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.r1_2
import app.ui.bloodsugar.BloodSugarDetailFragment2
import app.fragment.MeasureHomeFragment
import com.torvozo.bloodpressurepro.ui.activities.bloodsugar.BloodSugarActivity
import com.torvozo.bloodpressurepro.ui.activities.reminder.ReminderEditActivity
import dialog.DeleteFileDialog
import dialog.SortDialog
import app.reminder.ui.CreateReminderDialog

class ReminderNavigationClickListener(private val obj: Any, private val flag: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (flag) {
            0 -> {
                DeleteFileDialog().show((obj as ReminderEditActivity).supportFragmentManager, null)
            }

            1 -> (obj as SortDialog).dismiss()

            2 -> (obj as CreateReminderDialog).dismiss()

            3 -> {
                ((obj as BloodSugarDetailFragment2).requireActivity() as BloodSugarActivity).finish()
            }

            else -> {
                (obj as MeasureHomeFragment).let {
                    // On API 24 and above, the container scrolls down right away and r1_2 runs 500
                    // ms later. Below 24, requests are cleared and scrolling is re-enabled
                    // instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        it.queue.cancel()
                        // The posted task runs after fullScroll on the next line has already been
                        // called.
                        Handler(Looper.getMainLooper()).postDelayed(r1_2(it, 3), 500)
                        it.binding.scrollContainer.fullScroll(View.FOCUS_DOWN)
                    } else {
                        it.sharePref.clearRequests()
                        it.queue.cancel()
                        it.binding.scrollContainer.setScrolling(true)
                    }
                }
            }
        }
    }
}
