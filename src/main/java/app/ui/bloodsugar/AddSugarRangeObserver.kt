/*
 * Fills the four range labels of the edit screen from the view model's current sugar type, then
 * refreshes the state badge. Each boundary passes through convertValue before display, so every
 * emission, null included, redraws the labels.
 */
package app.ui.bloodsugar

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.bloodpressuretracker.heartrate.healthly.R
import kotlinx.coroutines.launch

class AddSugarRangeObserver(
    private val addFragment: EditBloodSugarFragment
) : (Boolean?) -> Unit {
    override fun invoke(loadSuccess: Boolean?) {
        val sugarType = addFragment.viewModel.bloodSugarType
        Log.d("log_save_11", "initObserver: ${sugarType.id}")
        addFragment.binding.tvLow.text = addFragment.getString(
            R.string.str_str_low_value,
            addFragment.viewModel.convertValue(sugarType.low).toString()
        )
        // Each band starts one above the previous band's top. With low 70 and normal 99, this
        // label spans convertValue(71) to convertValue(99), and the next label begins at
        // convertValue(100).
        addFragment.binding.tvNormal.text = addFragment.getString(
            R.string.str_str_range_value,
            addFragment.viewModel.convertValue(sugarType.low + 1).toString(),
            addFragment.viewModel.convertValue(sugarType.normal).toString()
        )
        addFragment.binding.tvPreDiabetes.text = addFragment.getString(
            R.string.str_str_range_value,
            addFragment.viewModel.convertValue(sugarType.normal + 1).toString(),
            addFragment.viewModel.convertValue(sugarType.preDiabetes).toString()
        )
        addFragment.binding.tvDiabetes.text = addFragment.getString(
            R.string.str_str_diabetes_value,
            addFragment.viewModel.convertValue(sugarType.diabetes).toString()
        )
        // The badge update runs in the fragment's lifecycleScope after the labels are set, and is
        // cancelled if the fragment is destroyed first.
        addFragment.lifecycleScope.launch {
            EditSugarTypeJob(addFragment).invoke()
        }
    }
}
