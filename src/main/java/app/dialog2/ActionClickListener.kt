/*
 * Handles a click by picking an action from the mode integer given at construction, then casting
 * the held fragment to the type that mode expects; if the mode and fragment don't match, the click
 * throws ClassCastException. Modes 0 and 1 dismiss a permission or range dialog. Mode 2 hides the
 * keyboard and shows a blood sugar info sheet. Mode 3 builds a pulse-only reading and saves it off
 * the main thread. Any other mode opens the advice screen for the selected record.
 */
package app.dialog2

import android.view.View
import androidx.fragment.app.Fragment
import app.binding.AddBloodSugarBinding
import app.bloodpressure.model.BloodPressure
import app.heartrate.NewHeartRateFragment
import app.heartrate.SaveHeartRateContinuation
import app.ui.bloodsugar.EditBloodSugarFragment
import app.ui.sheets.BloodSugarInfoDialog
import app.ui.sheets.EditRangeDialog
import app.ui.stress.HeartRateAndStressDetailFragment
import app.utils.KeyboardUtils
import com.torvozo.bloodpressurepro.ui.activities.advice.DetailAdviceActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActionClickListener(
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
                editRangeDialog.dismissDialog(false, false)
            }

            2 -> {
                val fragment = (this.fragment as EditBloodSugarFragment)
                val UNSET = EditBloodSugarFragment.UNSET
                val context = fragment.requireContext()
                val view = (fragment.binding as AddBloodSugarBinding).edtBloodValue
                KeyboardUtils.hideKeyboard(context, view)
                val dialog = BloodSugarInfoDialog()
                // A null tag means this sheet cannot be looked up by tag in the child fragment
                // manager later.
                dialog.show(fragment.childFragmentManager, null)
            }

            3 -> {
                val tab = (fragment as NewHeartRateFragment)
                val DEFAULT_TAB = NewHeartRateFragment.DEFAULT_TAB
                // In edit mode the selected record's pressure object is reused and changed in
                // place. If no record or pressure is selected, a fresh object is used, as in add
                // mode.
                val bp = if (tab.isEditMode) {
                    tab.viewModel.selectedRecord?.bloodPressure ?: BloodPressure()
                } else {
                    BloodPressure()
                }
                bp.date = tab.calendar.timeInMillis
                bp.pulse = tab.selectedPulse
                bp.tag = tab.measureType
                // Systolic and diastolic are zeroed and isManually is cleared because this entry
                // carries only the picked pulse, the calendar's time and the measure type.
                bp.diastolic = 0
                bp.systolic = 0
                bp.isManually = false
                // The save runs in a new IO-dispatcher scope that is not tied to the fragment's
                // lifecycle, so destroying the fragment does not cancel it. The continuation gets
                // both the record and the fragment.
                CoroutineScope(Dispatchers.IO).launch(block = SaveHeartRateContinuation(bp, tab, null))

            }

            else -> {
                val heartRateAndStressDetailFragment =
                    (fragment as HeartRateAndStressDetailFragment)
                val defaultIndex = HeartRateAndStressDetailFragment.defaultIndex
                val flag = DetailAdviceActivity.DEFAULT_FLAG
                val context = heartRateAndStressDetailFragment.requireContext()
                val value = heartRateAndStressDetailFragment.advice
                val selectedRecord = heartRateAndStressDetailFragment.heartRateViewModelHolder.record
                // selectedRecord may be null, in which case a null pressure is passed to the
                // advice screen along with the fragment's advice value.
                heartRateAndStressDetailFragment.startActivity(
                    DetailAdviceActivity.createIntent(
                        context,
                        selectedRecord?.bloodPressure, value
                    )
                )
            }
        }
    }

}
