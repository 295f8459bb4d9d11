/*
 * Handles a click by picking an action from a mode integer, casting the held fragment to the type
 * each mode needs. Mode 0 dismisses the notification permission dialog. Mode 1 saves the edited
 * range inside the range dialog's view-model scope. Mode 2 opens the heart-rate information dialog
 * with the user's age, gender and measure type. Any other mode shows the watch-video button.
 */
package app.dialog2

import androidx.lifecycle.viewModelScope
import android.view.View
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import app.bloodsugar2.editRangeSaveContinuation
import kotlinx.coroutines.launch
import app.heartrate.NewHeartRateFragment
import app.heartrate.dialog.InformationOfHeartRateDialog
import app.ui.sheets.EditRangeDialog
import app.ui.stress.HeartRateAndStressDetailFragment

class DialogClickListener(
    val mode: Int,
    val fragment: Fragment
) : View.OnClickListener {
    override fun onClick(tap: View?) {
        when (mode) {
            0 -> {
                val notifyDialog = (fragment as NotifyPermissionDialog)
                val NO_RESULT = NotifyPermissionDialog.NO_RESULT
                notifyDialog.dismissDialog(false, false)
            }

            1 -> {
                val editRangeDialog = (fragment as EditRangeDialog)
                val DEFAULT_MODE = EditRangeDialog.DEFAULT_MODE
                val viewModel = editRangeDialog.editRangeViewModel
                // Launching in viewModelScope ties the save to the view model rather than to the
                // dialog, so the save is cancelled only when that view model is cleared.
                viewModel.viewModelScope.launch { editRangeSaveContinuation(viewModel) }
            }

            2 -> {
                val tab = (fragment as NewHeartRateFragment)
                val DEFAULT_TAB = NewHeartRateFragment.DEFAULT_TAB
                val stressInfo = tab.bmiInfo
                val age = stressInfo.age
                val gender = stressInfo.gender
                val type = tab.measureType
                val dialog = InformationOfHeartRateDialog()
                // The keys arg_age, arg_gender and arg_mode must match the ones the information
                // dialog reads from its arguments.
                dialog.arguments = bundleOf(
                    "arg_age" to age,
                    "arg_gender" to gender,
                    "arg_mode" to type
                )
                dialog.show(tab.childFragmentManager, InformationOfHeartRateDialog::class.java.simpleName)
            }

            else -> {
                val heartRateAndStressDetailFragment =
                    (fragment as HeartRateAndStressDetailFragment)
                val defaultIndex = HeartRateAndStressDetailFragment.defaultIndex
                heartRateAndStressDetailFragment.showWatchVideoButton()
            }
        }
    }

}
