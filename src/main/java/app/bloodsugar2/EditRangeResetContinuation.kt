/*
 * Resets the edited range by keeping the current wrapper's other fields and swapping in the
 * repository's range, or its default, for the wrapped type.
 */
package app.bloodsugar2

import app.bloodsugar3.BloodSugarType
import app.bloodsugar3.WrapBloodSugarType
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.EditRangeViewModel

suspend fun editRangeResetContinuation(viewModel: EditRangeViewModel) {
    // With no current range nothing happens, and a null lookup also leaves mutableRange as it is.
    val current: WrapBloodSugarType = viewModel.range.value ?: return
    val map: BloodSugarType? = viewModel.repository.getRangeOrDefault(current.type)
    if (map != null) {
        viewModel.mutableRange.value = current.copy(type = map)
    }
}
