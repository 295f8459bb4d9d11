/*
 * Routes a click to one of five behaviours chosen by the action code, casting the untyped target
 * to the type that behaviour expects. A target that does not match its code throws
 * ClassCastException at click time. Codes 0–3 select, in order: resetting select-all and replacing
 * the frame with SelectedHeartRateFragment, toggling a FilterDetailDialog status filter,
 * dismissing a ScientificInfoDialog, or showing a DeleteFileDialog. Any other code finishes the
 * HeartRateActivity that hosts a HeartRateChartFragment.
 */
package app.heartrate.ui

import android.view.View
import androidx.fragment.app.Fragment
import app.heartrate.HeartRateChartFragment
import app.heartrate.SelectedHeartRateFragment
import app.heartrate.dialog.ScientificInfoDialog
import history.SelectedBloodFragment
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateActivity
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateHistoryActivity
import dialog.DeleteFileDialog
import dialog.FilterDetailDialog
import extensions.replaceFragment

class HeartRateActionClickListener(private val target: Any, private val action: Int)
    : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            DEFAULT_ACTION -> {
                val activity = target as HeartRateHistoryActivity
                activity.binding.btnSelectAll.isChecked = false
                activity.replaceFragment(SelectedHeartRateFragment(), activity.binding.frameStatus.id)
            }
            DIALOG_ACTION -> {
                val dialog = target as FilterDetailDialog
                val order = dialog.order

                // Toggles between 3 and 0: any value other than 3 becomes 3 (for example 1 → 3),
                // and 3 becomes 0. refreshSelections then redraws the dialog from the changed
                // order.
                if (order.statusFilter != 3) {
                    order.statusFilter = 3
                } else {
                    order.statusFilter = 0
                }
                dialog.refreshSelections()
            }

            PERMISSION_ACTION -> {
                val dialog = target as ScientificInfoDialog
                dialog.dismiss()
            }
            NAOH_ACTION -> {
                val fragment: Fragment = target as SelectedBloodFragment

                val confirmationDialog = DeleteFileDialog()
                // The dialog is shown through the fragment's childFragmentManager, so it is
                // attached to that fragment rather than to the activity.
                confirmationDialog.show(
                    fragment.childFragmentManager,
                    DeleteFileDialog::class.simpleName
                )
            }
            else -> {
                val fragment: Fragment = target as HeartRateChartFragment
                val activity = fragment.requireActivity() as HeartRateActivity
                activity.finish()
            }
        }
    }

    companion object {
        private const val DEFAULT_ACTION = 0
        private const val DIALOG_ACTION = 1
        private const val PERMISSION_ACTION = 2
        private const val NAOH_ACTION = 3
    }

}
