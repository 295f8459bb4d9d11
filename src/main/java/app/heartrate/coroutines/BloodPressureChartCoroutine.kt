/*
 * Builds the chart data for the heart-rate detail screen from the caller's records plus the
 * model's exposed history. The records are sorted by date and walked once to produce chart
 * entries, pulse values, zone colours and day and year labels, all at matching indices. The labels
 * are then thinned so only the first record of each day and each year is labelled. The result is
 * published to stressResult, and pendingRecords is replaced with the sorted records.
 */
package app.heartrate.coroutines

import android.content.Context
import app.bloodpressure.model.WeightBmi
import app.model.BloodPressureRecord
import chart.ShareData
import com.github.mikephil.charting.data.Entry
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateDetailViewModel
import heartrate.zone.HeartRateManager
import sollaria.RangeBarEntry

object BloodPressureChartCoroutine {
    suspend operator fun invoke(
        model: HeartRateDetailViewModel,
        dataRecord: ArrayList<BloodPressureRecord>,
        context: Context,
        weightBmi: WeightBmi
    ) {
        val exposedToUse = model.exposedHistory.value
        if (exposedToUse != null) {
            // This appends to the caller's own list, so the caller sees the added history entries
            // afterwards.
            dataRecord.addAll(exposedToUse)
        }
        val data = ArrayList<RangeBarEntry>()
        val mData = ArrayList<Entry>()
        val labelDayData = ArrayList<String>()
        val labelYearData = ArrayList<String>()
        val yData = ArrayList<Int>()
        val finalColors = ArrayList<Int>()
        val pulses = ArrayList<Int>()
        // This is the same list object as dataRecord, not a copy, so the sort below reorders the
        // caller's list as well.
        val graphFilterRecords = dataRecord
        if (graphFilterRecords.isNotEmpty() && graphFilterRecords.size > 1) {
            // Sorting by date keeps records of the same day next to each other, and the label
            // grouping below relies on that to keep labels aligned with entries.
            graphFilterRecords.sortWith(ByTimeComparator())
        }
        graphFilterRecords.forEachIndexed { index, records ->
            val id = index.toFloat()
            val bp = records.bloodPressure
            val max: Float = records.bloodPressure.pulse.toFloat()
            data.add(RangeBarEntry(id, 0f, max))
            mData.add(Entry(id, bp.pulse.toFloat()))
            yData.add(bp.pulse)
            labelDayData.add(androidx.activity.p_2.f(bp.date, "dd-MM"))
            labelYearData.add(androidx.activity.p_2.f(bp.date, "yyyy"))

            val heartRateState = HeartRateManager.getZoneColor(
                weightBmi.age,
                weightBmi.gender, bp.pulse,
                bp.tag
            )
            // The zone value is used as a colour resource id and resolved against the context.
            finalColors.add(androidx.core.content.ContextCompat.getColor(context, heartRateState))
            pulses.add(bp.pulse)
        }
        val temGroupBy = LinkedHashMap<String, MutableList<String>>()
        labelDayData.forEachIndexed { i, vl ->
            val key = labelYearData[i] + "-" + vl
            val container = temGroupBy[key]
                ?: temGroupBy.getOrPut(key) { ArrayList() }
            container.add(vl)
        }
        val yearTemGroupBy = LinkedHashMap<String, MutableList<String>>()
        labelYearData.forEach { vl ->
            val container = yearTemGroupBy[vl]
                ?: yearTemGroupBy.getOrPut(vl) { ArrayList() }
            container.add(vl)
        }
        labelDayData.clear()
        labelYearData.clear()
        // Only the first label of each group is shown, the rest stay blank
        for (key in temGroupBy.keys) {
            // Groups are contiguous in sorted order, so replaying them in insertion order rebuilds
            // exactly one label per entry; for example, day labels d1, d1, d2 become d1, blank,
            // d2.
            temGroupBy[key]?.forEachIndexed { index, vl ->
                if (index == 0) {
                    labelDayData.add(vl)
                } else {
                    labelDayData.add("")
                }
            }
        }
        for (key in yearTemGroupBy.keys) {
            yearTemGroupBy[key]?.forEachIndexed { index, vl ->
                if (index == 0) {
                    labelYearData.add(vl)
                } else {
                    labelYearData.add("")
                }
            }
        }

        val maxPulse = yData.maxOrNull()
        if (maxPulse != null) {
            maxPulse.toInt()
        }
        model.stressResult.value = ShareData(mData, labelYearData, labelDayData, finalColors)

        val pendingRecordsToUse = model.pendingRecords
        pendingRecordsToUse.clear()
        // pendingRecords ends up holding the sorted records, including any appended history.
        pendingRecordsToUse.addAll(graphFilterRecords)
    }

    class ByTimeComparator : Comparator<BloodPressureRecord> {
        override fun compare(o1: BloodPressureRecord, o2: BloodPressureRecord): Int =
            compareValues(o1.bloodPressure.date, o2.bloodPressure.date)
    }
}
