/*
 * Saves the edited range. With no edited value the target is set to null. Otherwise the low bound
 * is validated, the type is passed to clearRange, and the wrapper becomes the target.
 */
package app.bloodsugar2

import app.bloodsugar3.BloodSugarType
import app.bloodsugar3.WrapBloodSugarType
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.EditRangeViewModel

suspend fun editRangeSaveContinuation(viewModel: EditRangeViewModel) {
    val mutableRangeValue: WrapBloodSugarType? = viewModel.mutableRange.value
    if (mutableRangeValue == null) {
        viewModel.mutableTarget.value = null
    } else {
        val value: Float = mutableRangeValue.type.low
        // Validation always uses unit mode 0; the view model's unit mode is only passed to
        // setUnitMode when the check fails.
        if (viewModel.repository.isValidValue(value, 0)) {
            val repository = viewModel.repository
            val type: BloodSugarType = mutableRangeValue.type
            type.low = value
            repository.clearRange(type)
            // The target is set only after clearRange returns, so observers see it once the
            // repository call is done.
            viewModel.mutableTarget.value = mutableRangeValue
        } else {
            viewModel.repository.setUnitMode(viewModel.unitMode)
        }
    }
}
