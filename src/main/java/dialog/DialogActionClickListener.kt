/*
 * Runs one of several actions on click, chosen by an integer code fixed at construction, after
 * casting the host fragment to the type that action needs. Code 0 flips a FilterDialog's category
 * filter, 1 sets a SortStressDialog's sort mode to 3, 2 hides the keyboard and shows blood sugar
 * info, and any other code opens a heart rate information dialog. A host of the wrong type makes
 * the cast throw.
 */
package dialog

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import heartrate.HeartRateDetailFragment
import heartrate.zone.HeartRateManager
import app.heartrate.dialog.InformationOfHeartRateDialog
import app.heartrate.dialog.SortStressDialog
import app.ui.bloodsugar.AddBloodSugarFragment
import app.ui.sheets.BloodSugarInfoDialog
import app.utils.KeyboardUtils

class DialogActionClickListener(
    private val action: Int, 
    private val host: Fragment
) : View.OnClickListener {
    
    override fun onClick(v: View) {
        when(action) {
            0 -> {
                // Toggles the left hand filter on and off
                val filterViewModel = (host as FilterDialog).getFilterViewModel()
                // Nothing changes while the observed value is null, and any value other than 1
                // becomes 1, so from 2 a press selects 1 instead of clearing.
                if (filterViewModel.categoryFilterView.value != null) {
                    if (filterViewModel.categoryFilterView.value != 1) {
                        filterViewModel.categoryFilter.value = 1
                    } else {
                        filterViewModel.categoryFilter.value = 0
                    }
                }
            }
            1 -> (host as SortStressDialog).updateSortMode(3)
            2 -> {
                val fragment = host as AddBloodSugarFragment
                val context = fragment.requireContext()
                KeyboardUtils.hideKeyboard(context, fragment.binding.edtBloodValue)
                BloodSugarInfoDialog().show(fragment.childFragmentManager, null)
            }
            else -> {
                val fragment = host as HeartRateDetailFragment
                // 998 is used when no record is selected
                val mode = fragment.heartRateViewModel.currentRecord?.bloodPressure?.tag ?: 998
                fragment.heartRateViewModel.currentRecord?.bloodPressure?.let { record ->
                    HeartRateManager.findEhrRange(fragment.bmiInfo.age, fragment.bmiInfo.gender, record.pulse)
                }
                val dialog = InformationOfHeartRateDialog()
                // Fragment arguments are restored by the framework, so these values survive the
                // dialog being recreated.
                dialog.arguments = bundleOf(
                    "arg_age" to fragment.bmiInfo.age,
                    "arg_gender" to fragment.bmiInfo.gender,
                    "arg_mode" to mode
                )
                dialog.show(fragment.childFragmentManager, InformationOfHeartRateDialog::class.java.simpleName)
            }
        }
    }
}
