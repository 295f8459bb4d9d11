/*
 * Sorts a copy of the records oldest first, builds a chart line from them through the concrete
 * repository, and posts it to the view model's detail live data.
 */
package app.bloodsugar2

import app.bloodsugar.BloodSugarRepositoryImpl
import app.bloodsugar.getBloodSugarChartsLine
import app.bloodsugar3.BloodSugar
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.SugarDetailViewModel
import java.util.Comparator

suspend fun sugarChartsContinuation(sugars: List<BloodSugar>, viewModel: SugarDetailViewModel) {
    val currentList: java.util.ArrayList<BloodSugar> = java.util.ArrayList()
    // Copying first means sorting never reorders the caller's list.
    currentList.addAll(sugars)
    if (currentList.size > 1) {
        // Ascending by time
        currentList.sortWith(Comparator { left: BloodSugar, right: BloodSugar -> compareValues(left.time, right.time) })
    }

    // getBloodSugarChartsLine is an extension on BloodSugarRepositoryImpl, so any other repository
    // type makes this cast throw ClassCastException.
    val repo = viewModel.repository as BloodSugarRepositoryImpl
    viewModel.mutableDetail.postValue(repo.getBloodSugarChartsLine(currentList, repo))
}
