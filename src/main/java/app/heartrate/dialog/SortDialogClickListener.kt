/*
 * A click handler whose action depends on position. It casts fragment to the type that position
 * expects, so a mismatched pair throws ClassCastException on click. Position 0 dismisses the sort
 * dialog, 1 removes the blood-pressure selection fragment, 2 opens the detail screen, and any
 * other value shows a delete dialog.
 */
package app.heartrate.dialog

import android.view.View
import androidx.fragment.app.Fragment
import app.heartrate.HeartRateChartFragment
import app.heartrate.HeartRateDetailLauncher
import app.heartrate.SelectedHeartRateFragment
import dialog.DeleteFileDialog
import extensions.removeFragment
import history.SelectedBloodFragment

class SortDialogClickListener(
    private val position: Int, private val fragment: Fragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (position) {
            0 -> {
                val dialog = fragment as TimeFilterDialogFragment
                dialog.dismiss()
            }

            1 -> {
                val frag = fragment as SelectedBloodFragment
                frag.removeFragment()
            }

            2 -> {
                val heartRateFrag = fragment as HeartRateChartFragment
                // Without a selected record the click does nothing.
                val record = heartRateFrag.viewModel.selectedRecordLive.value ?: return
                heartRateFrag.withBaseActivity(
                    HeartRateDetailLauncher(heartRateFrag, record)
                )
            }

            else -> {
                val chartFragment = fragment as SelectedHeartRateFragment
                chartFragment.viewModel.selectedBloodPressure = null
                // DeleteFileDialog is shown as a child of the fragment, tagged with its class's
                // simple name.
                DeleteFileDialog().show(
                    chartFragment.childFragmentManager, DeleteFileDialog::class.simpleName
                )
            }
        }
    }
}
