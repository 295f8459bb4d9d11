package app.tracker

import androidx.core.content.ContextCompat
import app.model.BloodPressureRecord
import app.ui3.BloodPressureData
import com.torvozo.bloodpressurepro.ui.custom.chart.RangeBarChart
import extensions.ChartConfigurer
import extensions.formatTime
import sollaria.RangeBarEntry

/**
 * Draws the records as range bars (diastolic to systolic) in their classification colours. Only
 * the first record of each day and of each year keeps its label; the axis top is 30 above the
 * highest systolic.
 */
fun RangeBarChart.setBloodPressures(newestFirst: List<BloodPressureRecord>) {
    // Oldest first, as PressureChartLoader draws the page's allRecords, so a bar's x is its index there.
    val records = newestFirst.sortedBy { it.bloodPressure.date }
    val entries = ArrayList<RangeBarEntry>()
    val dayLabels = ArrayList<String>()
    val yearLabels = ArrayList<String>()
    val colors = ArrayList<Int>()
    records.forEachIndexed { index, record ->
        val bp = record.bloodPressure
        entries.add(RangeBarEntry(index.toFloat(), bp.diastolic.toFloat(), bp.systolic.toFloat()))
        val day = bp.date.formatTime("dd-MM")
        val year = bp.date.formatTime("yyyy")
        dayLabels.add(if (index > 0 && records[index - 1].bloodPressure.date.formatTime("dd-MM") == day) "" else day)
        yearLabels.add(if (index > 0 && records[index - 1].bloodPressure.date.formatTime("yyyy") == year) "" else year)
        colors.add(ContextCompat.getColor(context, BloodPressureData.classifyBloodPressure(bp).color))
    }
    val axisMax = (records.maxOfOrNull { it.bloodPressure.systolic } ?: 180) + 30
    ChartConfigurer.setupRangeBarChart(this, axisMax, entries, yearLabels, dayLabels, colors)
}
