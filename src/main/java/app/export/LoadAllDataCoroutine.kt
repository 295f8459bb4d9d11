/*
 * Loads records from the view model's blood pressure, weight/BMI, blood sugar and heart rate
 * repositories and stores each list back on the view model. If the date filter is not zero, each
 * list keeps only entries whose date (time, for blood sugar) lies between startDate and endDate.
 * Otherwise the full lists are kept.
 */
package app.export

import app.bloodsugar3.BloodSugar
import com.torvozo.bloodpressurepro.ui.dialogs.settings.ExportReportViewModel
import app.bloodpressure.model.BloodPressure
import app.bloodpressure.model.OrderBloodPressure

class LoadAllDataCoroutine(
    private val viewModel: ExportReportViewModel,
    private val dateFilter: OrderBloodPressure
    ) {
    suspend fun run(){
        val list = viewModel.bloodPressureRepository.getAllRecords()

        // Both bounds are inclusive. With startDate 100 and endDate 200, entries dated 100 and 200
        // are kept and 201 is dropped.
        val listDataFilter = if (!dateFilter.isZero()) {
            list.filterTo(ArrayList()) { data ->
                data.date >= dateFilter.startDate && data.date <= dateFilter.endDate
            }
        } else {
            // The unfiltered branch keeps the repository's own list object, cast to ArrayList,
            // rather than a copy.
            list as ArrayList<BloodPressure>
        }
        viewModel.pressureRecords = listDataFilter


        val listBmiRecord = viewModel.weightBmiRepository.getWeightEntries()
        // Like the other lists, summaries is filtered for a bounded range; for all time it
        // holds every entry.
        if (!dateFilter.isZero()) {
            viewModel.summaries = listBmiRecord.filterTo(ArrayList()) { data ->
                data.date >= dateFilter.startDate && data.date <= dateFilter.endDate
            }
        } else {
            // Unlike the other unfiltered branches, this one copies the entries into a new
            // ArrayList.
            viewModel.summaries = listBmiRecord.toCollection(ArrayList())
        }

        val listSugar = viewModel.bloodSugarRepository.getAllRecords()

        viewModel.files = if (!dateFilter.isZero()) {
            listSugar.filterTo(ArrayList()) { data ->
                data.time >= dateFilter.startDate && data.time <= dateFilter.endDate
            }
        } else {
            listSugar as ArrayList<BloodSugar>
        }

        // The flag picks the set of measurements: false feeds weightRecords here and true feeds
        // heartRecords below.
        val listWeight = viewModel.heartRateRepository.getAllMeasurement(false)

        viewModel.weightRecords =  if (!dateFilter.isZero()) {
            listWeight.filterTo(ArrayList()) { data ->
                data.date >= dateFilter.startDate && data.date <= dateFilter.endDate
            }
        } else {
            listWeight as ArrayList<BloodPressure>
        }

        val listHeartBeat = viewModel.heartRateRepository.getAllMeasurement(true)

        viewModel.heartRecords = if (!dateFilter.isZero()) {
            listHeartBeat.filterTo(ArrayList()) { data ->
                data.date >= dateFilter.startDate && data.date <= dateFilter.endDate
            }
        } else {
            listHeartBeat as ArrayList<BloodPressure>
        }
    }
}
