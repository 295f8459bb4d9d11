/*
 * Builds two chart payloads from pulse readings. The caller's list gets the live heart rate items
 * added and is sorted by date. Each record becomes an x position equal to its index, with a day
 * label, a year label and a zone color in parallel lists. The labels are thinned so only the first
 * of a repeated value shows. Both payloads are posted, and heartRateItems is replaced by the
 * sorted list.
 */
package app.viewmodel.coroutines

import android.content.Context
import androidx.activity.p_2
import androidx.core.content.ContextCompat
import app.bloodpressure.model.WeightBmi
import app.model.BloodPressureRecord
import chart.ExportPayload
import chart.ShareData
import com.github.mikephil.charting.data.Entry
import com.torvozo.bloodpressurepro.ui.viewmodels.TrackerHomeViewModel
import heartrate.zone.HeartRateManager
import sollaria.RangeBarEntry

// Source: com/torvozo/bloodpressurepro/ui/viewmodels/TrackerHomeViewModel.kt
suspend fun TrackerHomeViewModel.setUpHeartRateChart(chartItems: java.util.ArrayList<BloodPressureRecord>, context: Context, profile: WeightBmi) {
    val mDatePattern = "dd-MM"
    val mDatePatternYear = "yyyy"

    // The items are appended into the caller's list, so the list passed in is changed and then
    // holds both its own and the live items.
    heartRateItemsLive.value?.let {
        chartItems.addAll(it)
    }
    //setUp range entries
    val allItemsEntries:java.util.ArrayList<RangeBarEntry> = arrayListOf()
    val allEntries:java.util.ArrayList<Entry> = arrayListOf()
    val days:java.util.ArrayList<String> = arrayListOf()
    val month:java.util.ArrayList<String> = arrayListOf()
    val zoneType:java.util.ArrayList<Int> = arrayListOf()
    val color:java.util.ArrayList<Int> = arrayListOf()


    if (chartItems.isNotEmpty()) {
        if (chartItems.size > 1) {
            // Sorting must come before the loop, because the index becomes the x value; labels and
            // colors only line up with time when the records are in date order.
            chartItems.sortWith(java.util.Comparator { o1, o2 -> compareValues(o1.bloodPressure.date, o2.bloodPressure.date) },
            )
        }
    }
        //calculate state
        chartItems.forEachIndexed { index, record ->
            //range info
            val value = record.bloodPressure.pulse.toFloat()
            allItemsEntries.add(RangeBarEntry(index.toFloat(), 0f, value))
            allEntries.add(Entry(index.toFloat(), record.bloodPressure.pulse.toFloat()))

            zoneType.add(record.bloodPressure.pulse)

            val displayStresses = preferenceStore.getHeartRateZoneType()



            days.add(p_2.f(record.bloodPressure.date, mDatePattern))
            month.add(p_2.f(record.bloodPressure.date, mDatePatternYear))

            // The color depends on the profile's age and gender as well as the pulse and the zone
            // setting from preferences, so the same pulse can get different colors for different
            // profiles.
            val hrColor = HeartRateManager.getZoneColor(
                profile.age,
                profile.gender,
                record.bloodPressure.pulse,
                displayStresses
            )
            val rangColor = ContextCompat.getColor(context, hrColor)
            color.add(rangColor)
        }

    val listGroupMonthly = days.toList()
    val listGroupYearly = month.groupBy { it }

    // keep only the first label of each group, blank out the repeats
    days.clear()
    month.clear()
    // Each day label appears at the first record of each run of equal labels, and the other slots are
    // blank. For example, 12-03, 12-03, 13-03 becomes 12-03, "", 13-03.
    listGroupMonthly.forEachIndexed { index, i ->
        if (index == 0 || i != listGroupMonthly[index - 1]) {
            days.add(i)
        } else {
            days.add("")
        }
    }

    // groupBy keeps keys in first-seen order, and the records are sorted by date, so each year's
    // group is contiguous. For 2023, 2023, 2024 this gives 2023, "", 2024, which lines up with the
    // indexes of days.
    listGroupYearly.keys.forEach {
        listGroupYearly[it]?.let { v ->
            v.forEachIndexed{ index, i->
                if (index == 0){
                    month.add(i)
                }else{
                    month.add("")
                }
            }

        }
    }

    zoneType.minOrNull()

    // Both payloads share the same month, days and color list objects; postValue lets this run off
    // the main thread.
    val payloadRangeEntries= ExportPayload(allItemsEntries,  month, days, color)
    rangeSelectionLive.postValue(payloadRangeEntries)

    val payload= ShareData(allEntries,  month, days, color)
    rangeSelectionExposed.postValue(payload)

    heartRateItems.clear()
    heartRateItems.addAll(chartItems)

}

/**
 * Builds the heart rate chart for the tracker page from the view model's heart rate list.
 */
class HeartRateChartSetupContinuation(
    private val viewModel: TrackerHomeViewModel,
    private val chartItems: java.util.ArrayList<BloodPressureRecord>,
    private val context: Context,
    private val profile: WeightBmi,
) {
    /**
     * Each call appends the current live items to the same stored list before sorting, because
     * setUpHeartRateChart adds to the list it receives.
     */
    suspend fun invoke() = viewModel.setUpHeartRateChart(chartItems, context, profile)
}
