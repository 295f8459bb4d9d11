/*
 * Reacts to a popup closing, with the action chosen by caseIndex. Two screens clear the activated
 * flag on an icon, and the filter dialog applies its staged selection.
 */
package app.heartrate.ui

import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import app.ui.stress.StressChartFragment
import dialog.FilterDetailDialog
import dialog.PendingSelectionApplier

class PopupDismissListener(
    private val target: Any,
    private val caseIndex: Int,
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        when (caseIndex) {
            0 -> {
                // HeartRateHistoryActivity — reset activated state
                val activity = target as com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateHistoryActivity
                activity.binding.iconEdit.isActivated = false
            }
            1 -> {
                // Runs the pending selection in the dialog's lifecycleScope
                val dialog = target as FilterDetailDialog
                // launchWhenStarted holds the work until the dialog's lifecycle is at least
                // STARTED, and drops it if that lifecycle is destroyed first.
                dialog.lifecycleScope.launchWhenStarted { PendingSelectionApplier(dialog).apply() }
            }
            else -> {
                // StressChartFragment — reset activated state
                val fragment = target as StressChartFragment
                fragment.binding.iconView.isActivated = false
            }
        }
    }
}
