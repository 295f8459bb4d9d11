/*
 * Copies the records without null entries, sorts them newest first, and posts the repository's
 * exported form to chartsLiveData.
 */
package app.bloodsugar2

import app.bloodsugar3.BloodSugar
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.BloodSugarViewModel
import java.util.Comparator

suspend fun bloodSugarWrapContinuation(sugars: List<BloodSugar>, viewModel: BloodSugarViewModel) {
    val currentList: java.util.ArrayList<BloodSugar> = java.util.ArrayList()
    // Dropping null elements here means the comparator never receives one.
    currentList.addAll(sugars.filterNotNull())
    // Lists of zero or one record are already in order, so sorting is skipped.
    if (currentList.size > 1) {
        // Descending by time
        currentList.sortWith(Comparator { left: BloodSugar, right: BloodSugar -> compareValues(right.time, left.time) })
    }

    viewModel.chartsLiveData.postValue(viewModel.repository.exportRecords(currentList))
}
