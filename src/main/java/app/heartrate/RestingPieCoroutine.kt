/*
 * Sorts heart-rate readings into three resting zones, turns each zone's share of all readings into
 * a percentage, and shows the shares both as pie sectors and as text labels. Zone lookup uses the
 * stored user's age and gender and the view model's mode. Only the view updates are switched to
 * the main thread.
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

suspend fun HeartRateChartFragment.updateRestingPieChart(selectedValues: ArrayList<Int>) {
    // With no readings, the empty-chart state is shown, and the preferences and zone lookups are
    // skipped.
    if(selectedValues.isEmpty()) {
        showEmptyChart()
        return
    }
    val user = sharePref.getPriceInfo()
    val zone1: ArrayList<Int> = arrayListOf()
    val zone2: ArrayList<Int> = arrayListOf()
    val zone3: ArrayList<Int> = arrayListOf()
    for(r in selectedValues) {
        val zoneId = HeartRateManager.getZoneTheme(user.age, user.gender,r,viewModel.mode).id
        // Only zone ids 1 to 3 are bucketed. Any other id is dropped but still counted in
        // selectedValues.size, so the three percentages can add up to less than 100.
        when(zoneId) {
            1 -> zone1.add(r)
            2 -> zone2.add(r)
            3 -> zone3.add(r)
        }

    }
    // For example, 4 of 8 readings with zone id 1 gives 4 * 100 / 8 = 50.0.
    val zone1Percent = roundToTenth(zone1.size * 100f / selectedValues.size)
    val zone2Percent = roundToTenth(zone2.size * 100f / selectedValues.size)
    val zone3Percent = roundToTenth(zone3.size * 100f / selectedValues.size)
    withContext(Dispatchers.Main) {
        val pieEntries = arrayListOf<PieEntry>()
        pieEntries.apply {
            add(PieEntry(zone1Percent))
            add(PieEntry(zone2Percent))
            add(PieEntry(zone3Percent))
        }
        // Create PieDataSet
        val dataSet = PieDataSet(pieEntries, "").apply {
            valueTextSize = 14f
            setDrawValues(true)
        }
        (binding as FragmentHeartRateChartBinding).apply {
            //Update percent in text
            tvSlow.text = "${zone1Percent}%"
            tvNormal.text = "${zone2Percent}%"
            tvFast.text = "${zone3Percent}%"

            // Create list of colors, one per sector of the Pie chart
            val pieColors = arrayListOf<Int>().apply {
                add( Color.parseColor("#3A68FF"))
                add( Color.parseColor("#00BE0D"))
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
