/*
 * Sorts heart-rate readings into four zone buckets, turns each bucket's share of all readings into
 * a percentage, and draws the shares as a pie chart with matching percentage labels. Bucketing and
 * the percentage maths run on the caller's dispatcher, and only the view work moves to the main
 * thread. Each reading's zone depends on the stored user's age and gender and on the view model's
 * mode.
 */
package app.heartrate

import android.graphics.Color
import app.binding.FragmentHeartRateChartBinding
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import heartrate.zone.HeartRateManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HeartRateChartFragment.updateExercisePieChart(selectedValues: ArrayList<Int>) {
    // An empty list shows the empty-chart state and returns before any division, because dividing
    // by a size of zero would give NaN percentages.
    if(selectedValues.isEmpty()) {
        showEmptyChart()
        return
    }
    val user = sharePref.getPriceInfo()
    val zone1: ArrayList<Int> = arrayListOf()
    val zone2: ArrayList<Int> = arrayListOf()
    val zone3: ArrayList<Int> = arrayListOf()
    val zone4: ArrayList<Int> = arrayListOf()
    for(r in selectedValues) {
        // Only zone ids 4 to 7 are kept. A reading with any other id still counts in the
        // denominator below, so the four shares can add up to less than 100.
        val zoneId = HeartRateManager.getZoneTheme(user.age, user.gender,r,viewModel.mode).id
        when(zoneId) {
            4 -> zone1.add(r)
            5 -> zone2.add(r)
            6 -> zone3.add(r)
            7 -> zone4.add(r)
        }

    }
    // For example, 3 of 10 readings with zone id 4 gives 3 * 100 / 10 = 30.0 before roundToTenth.
    val zone1Percent = roundToTenth(zone1.size * 100f / selectedValues.size)
    val zone2Percent = roundToTenth(zone2.size * 100f / selectedValues.size)
    val zone3Percent = roundToTenth(zone3.size * 100f / selectedValues.size)
    val zone4Percent = roundToTenth(zone4.size * 100f / selectedValues.size)

    // Chart and text views are changed here, so this block runs on the main thread.
    withContext(Dispatchers.Main) {
        val pieEntries = arrayListOf<PieEntry>()
        pieEntries.apply {
            add(PieEntry(zone1Percent))
            add(PieEntry(zone2Percent))
            add(PieEntry(zone3Percent))
            add(PieEntry(zone4Percent))
        }
        // Create PieDataSet
        val dataSet = PieDataSet(pieEntries, "").apply {
            valueTextSize = 14f
            setDrawValues(true)
        }
        (binding as FragmentHeartRateChartBinding).apply {
            //Update percent in text
            val zone1PercentText = "${zone1Percent}%"
            val zone2PercentText = "${zone2Percent}%"
            val zone3PercentText = "${zone3Percent}%"
            val zone4PercentText = "${zone4Percent}%"
            // Zone labels run backwards: zone1 goes to tvWarm and zone4 to tvExtreme.
            tvWarm.text = zone1PercentText
            tvTarget.text = zone2PercentText
            tvHigh.text = zone3PercentText
            tvExtreme.text = zone4PercentText

            // Create list of colors, one per sector of the Pie chart
            val pieColors = arrayListOf<Int>().apply {
                add( Color.parseColor("#6300D4"))
                add( Color.parseColor("#C34AFF"))
                add( Color.parseColor("#FF9100"))
                add( Color.parseColor("#FF0000"))
            }
            // Set sector color
            dataSet.colors = pieColors

            val pieData = PieData(dataSet)
            chartPie.apply {
                description.text = ""
                description.isEnabled = false
                data = pieData
                setCenterTextRadiusPercent(0f)
                isDrawHoleEnabled = true
                legend.isEnabled = false  // Ẩn chú thích
                description.isEnabled = false // Ẩn mô tả
                isClickable = false
                invalidate()
            }
        }
    }
}
