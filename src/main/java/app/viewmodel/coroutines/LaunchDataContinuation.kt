/*
 * Loads all stored measurements at launch and sorts them. Heart rate and stress lists come from
 * the same helper call with a different flag. Blood pressure records are handed to
 * BloodPressureData, and blood sugar history and ranges are sorted with their comparators into
 * BloodSugarData.
 */
package app.viewmodel.coroutines

import app.ui3.BloodPressureData
import bloodsugar.core.BloodSugarComparator
import bloodsugar.core.BloodSugarData
import bloodsugar.core.RangeComparator
import com.torvozo.bloodpressurepro.ui.viewmodels.LaunchViewModel
import health.stress.StressRecords
import heartrate.zone.HeartRateManager

// Source: com/torvozo/bloodpressurepro/ui/viewmodels/LaunchViewModel.kt
suspend fun LaunchViewModel.getData() {
    val heartRate = launchHelper.getAllMeasurement(false)
    HeartRateManager.sortByDate(heartRate)

    val stress = launchHelper.getAllMeasurement(true)
    StressRecords.sortRecords(stress)

    BloodPressureData.updateLists(bloodPressureRepository.getAllRecords())

    //sort and store sugar entries
    val sugarEntries = sugarRepository.getAllRecords()
    // An empty result gets a fresh empty list, so history is replaced on every load and never left
    // over from an earlier one.
    if (sugarEntries.isNotEmpty()){
        BloodSugarData.history = ArrayList(sugarEntries.sortedWith(BloodSugarComparator()))
    }else{
        BloodSugarData.history = arrayListOf()
    }

    //sort and store sugar ranges
    val sugarRanges = sugarRepository.getAllRanges()
    BloodSugarData.ranges = sugarRanges.sortedWith(RangeComparator())
}
