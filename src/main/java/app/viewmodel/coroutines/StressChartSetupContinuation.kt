/*
 * Builds the stress chart payloads the same way as the heart rate chart. Live stress items are
 * added to the caller's list, which is sorted by date and mapped to index-based entries with day
 * and year labels and range colors. The thinned labels are posted through filterLive and
 * filterSelectionLive, and then allItems is replaced.
 */
package app.viewmodel.coroutines

import android.content.Context
import androidx.activity.p_2
import app.model.BloodPressureRecord
import chart.ExportPayload
import chart.ShareData
import com.github.mikephil.charting.data.Entry
import com.torvozo.bloodpressurepro.ui.viewmodels.TrackerHomeViewModel
import extensions.resolveColor
import health.stress.StressRanges
import kotlin.math.max
import sollaria.RangeBarEntry

// Source: com/torvozo/bloodpressurepro/ui/viewmodels/TrackerHomeViewModel.kt
suspend fun TrackerHomeViewModel.setUpChartStress(chartItems: ArrayList<BloodPressureRecord>, context: Context) {
    stressItemsLive.value?.let {
        chartItems.addAll(it)
    }
    //setUp range entries
    val allItemsEntries: ArrayList<RangeBarEntry> = arrayListOf()
    val allEntries: ArrayList<Entry> = arrayListOf()
    val days: ArrayList<String> = arrayListOf()
    val month: java.util.ArrayList<String> = arrayListOf()
    val yMin: ArrayList<Int> = arrayListOf()
    val color: ArrayList<Int> = arrayListOf()

    if (chartItems.isNotEmpty()) {
        if (chartItems.size > 1) {
            chartItems.sortWith(
                Comparator { o1, o2 -> compareValues(o1.bloodPressure.date, o2.bloodPressure.date) },
            )
        }

    }
    chartItems.forEachIndexed { index, record ->
        val value = max(record.bloodPressure.stress.toFloat(), 0f)
        allItemsEntries.add(RangeBarEntry(index.toFloat(), 0f, value))
        allEntries.add(Entry(index.toFloat(), record.bloodPressure.stress.toFloat()))

        yMin.add(record.bloodPressure.stress)

        days.add(p_2.f(record.bloodPressure.date, "dd-MM"))
        month.add(p_2.f(record.bloodPressure.date, "yyyy"))

        // The color comes from the stress range that holds the value, resolved from that range's
        // color resource with the given context.
        val range = StressRanges.findRange(record.bloodPressure.stress)
        val rangColor = resolveColor(range.state.colorRes, context)
        color.add(rangColor)
    }

    val listGroupMonthly = days.toList()
    val listGroupYearly = month.groupBy { it }

    // keep only the first label of each run of equal labels, blank out the repeats
    days.clear()
    month.clear()
    listGroupMonthly.forEachIndexed { index, i ->
        if (index == 0 || i != listGroupMonthly[index - 1]) {
            days.add(i)
        } else {
            days.add("")
        }
    }

    // This relies on the records being sorted: each year's group is then contiguous, so the
    // first-of-group labels fall at the right indexes.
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

    yMin.minOrNull()

    val payloadRangeEntries= ExportPayload(allItemsEntries,  month, days, color)
    filterLive.postValue(payloadRangeEntries)

    val payload= ShareData(allEntries,  month, days, color)
    filterSelectionLive.postValue(payload)

    // allItems ends up holding the sorted merged list, including the live items added at the
    // start.
    allItems.clear()
    allItems.addAll(chartItems)
}
