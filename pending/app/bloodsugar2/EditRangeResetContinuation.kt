package app.bloodsugar2

import app.bloodsugar3.RangeMapping
import app.bloodsugar3.RangeWrapper
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.EditRangeViewModel

suspend fun editRangeResetContinuation(viewModel: EditRangeViewModel) {
    // Without a loaded range nothing resets; a null default also changes nothing.
    val current: RangeWrapper = viewModel.range.value ?: return
    val map: RangeMapping? = viewModel.repository.getRangeOrDefault(current.type)
    if (map != null) {
        viewModel.mutableRange.value = current.copy(type = map)
    }
}
