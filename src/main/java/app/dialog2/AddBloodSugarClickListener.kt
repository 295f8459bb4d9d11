/*
 * Handles a click by picking an action from a mode integer, with the held fragment cast to the
 * type that mode expects. Modes 0 and 1 dismiss the quit dialog or the range info dialog. Mode 2
 * opens a date picker seeded with the current blood sugar reading's date. Mode 3 hands off to the
 * heart-rate fragment's back handling. Any other mode clears stored rewards and tears down the
 * showcase tutorial.
 */
package app.dialog2

import android.view.View
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import app.binding.AddBloodSugarBinding
import app.heartrate.NewHeartRateFragment
import app.reminder.ui.DatePickerFragment
import app.ui.bloodsugar.EditBloodSugarFragment
import app.ui.sheets.EditRangeInfoDialog
import app.ui.stress.HeartRateAndStressDetailFragment
import app.utils.KeyboardUtils

class AddBloodSugarClickListener(
    val mode: Int,
    val fragment: Fragment
) : View.OnClickListener {
    override fun onClick(tap: View?) {
        when (mode) {
            0 -> {
                val quitDialog = (fragment as QuitDialog)
                val NO_RESULT = QuitDialog.NO_RESULT
                quitDialog.dismissDialog(false, false)
            }

            1 -> {
                val editRangeInfoDialog = (fragment as EditRangeInfoDialog)
                val INITIAL_VALUE = EditRangeInfoDialog.INITIAL_VALUE
                editRangeInfoDialog.dismissDialog(false, false)
            }

            2 -> {
                val bsFragment = (fragment as EditBloodSugarFragment)
                val UNSET = EditBloodSugarFragment.UNSET
                val context = bsFragment.requireContext()
                val view = (bsFragment.binding as AddBloodSugarBinding).edtBloodValue
                KeyboardUtils.hideKeyboard(context, view)
                val viewModel = bsFragment.viewModel
                // The !! throws if the LiveData holds no blood sugar value yet, so this mode must
                // only be reachable after the fragment has loaded its data.
                val currentBS = viewModel.bloodSugarData.value!!
                val date = viewModel.repository.getRecordDate(currentBS)
                DatePickerFragment().apply {
                    // The date travels under the key "arg_date", and the picker has to read that
                    // same key for the value to take effect.
                    arguments = bundleOf("arg_date" to date)
                    // The class name serves as the tag, so the picker can be found again in the
                    // child fragment manager under that name.
                    show(bsFragment.childFragmentManager, DatePickerFragment::class.java.name)
                }
            }

            3 -> {
                val tab = (fragment as NewHeartRateFragment)
                val DEFAULT_TAB = NewHeartRateFragment.DEFAULT_TAB
                tab.handleBack()
            }

            else -> {
                val heartRateAndStressDetailFragment =
                    (fragment as HeartRateAndStressDetailFragment)
                val sharePref = heartRateAndStressDetailFragment.sharePref
                sharePref.clearRewards()
                val fancyShowCaseView = heartRateAndStressDetailFragment.fancyView
                // The current showcase view is hidden first, and then the whole queue is cancelled
                // so no later showcase in it is shown.
                fancyShowCaseView.hide()
                val fancyShowCaseQueue = heartRateAndStressDetailFragment.queue
                fancyShowCaseQueue.cancel()
            }
        }
    }

}
