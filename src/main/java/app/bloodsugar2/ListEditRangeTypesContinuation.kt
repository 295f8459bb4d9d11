/*
 * Fetches the repository's records page for the given id and sets it as the view model's range
 * list.
 */
package app.bloodsugar2

import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.ListEditRangeViewModel

suspend fun listEditRangeTypesContinuation(viewModel: ListEditRangeViewModel, id: Int) {
    viewModel.rangeList.value = viewModel.repository.getRecordsPage(id)
}
