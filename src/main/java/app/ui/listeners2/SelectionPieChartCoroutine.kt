/*
 * Turns a list of blood pressure readings into a six-slice pie chart. Each reading is classified
 * by BloodPressureData, counted per category, and converted to a percentage of the total. The
 * counting runs in the caller's coroutine context. The chart and six percentage labels are then
 * filled on the main dispatcher, since views may only be touched there. Slices, colors and labels
 * share one fixed order, from hypotension through hypertensive crisis, so changing one list means
 * changing all three.
 */
package app.ui.listeners2

import android.graphics.Color
import app.bloodpressure.model.BloodPressure
import app.bloodpressure.model.TypePressure
import app.ui3.BloodPressureData
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.BloodChartActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BloodChartActivity.runSelectionPieChart(items: ArrayList<BloodPressure>) {
    // Nothing is drawn for an empty list, since the divisions below would be 0 by 0 and give NaN.
    if (items.isEmpty()) return

    val hypotension = ArrayList<TypePressure>()
    val normal = ArrayList<TypePressure>()
    val elevated = ArrayList<TypePressure>()
    val highStage1 = ArrayList<TypePressure>()
    val highStage2 = ArrayList<TypePressure>()
    val hypertensiveCrisis = ArrayList<TypePressure>()

    for (item in items) {
        // A type matching none of the six branches is not counted in any category, but still
        // counts in total.
        when (val type = BloodPressureData.classifyBloodPressure(item)) {
            BloodPressureData.hypotension -> hypotension.add(type)
            BloodPressureData.normalBloodPressure -> normal.add(type)
            BloodPressureData.elevated -> elevated.add(type)
            BloodPressureData.highPressureStage1 -> highStage1.add(type)
            BloodPressureData.highPressureStage2 -> highStage2.add(type)
            BloodPressureData.hypertensiveCrisis -> hypertensiveCrisis.add(type)
        }
    }

    // Share of readings in each category, in percent
    val total = items.size
    // Example: 3 of 8 readings in a category give 3 * 100 / 8 = 37.5 before roundToOneDecimal.
    val hPct = roundToOneDecimal(hypotension.size * 100.0f / total)
    val nPct = roundToOneDecimal(normal.size * 100.0f / total)
    val ePct = roundToOneDecimal(elevated.size * 100.0f / total)
    val s1Pct = roundToOneDecimal(highStage1.size * 100.0f / total)
    val s2Pct = roundToOneDecimal(highStage2.size * 100.0f / total)
    val crisisPct = roundToOneDecimal(hypertensiveCrisis.size * 100.0f / total)

    withContext(Dispatchers.Main) {
        val entries = ArrayList<PieEntry>().apply {
            // Entries carry only values and no labels; the percentage text shows in the TextViews
            // below instead.
            add(PieEntry(hPct))
            add(PieEntry(nPct))
            add(PieEntry(ePct))
            add(PieEntry(s1Pct))
            add(PieEntry(s2Pct))
            add(PieEntry(crisisPct))
        }

        val dataSet = PieDataSet(entries, "").apply {
            valueTextSize = 14f
            setDrawValues(false)
        }

        getBinding().weekValue.text = "$hPct%"
        getBinding().monthValue.text = "$nPct%"
        getBinding().minValue.text = "$ePct%"
        getBinding().maxValue.text = "$s1Pct%"
        getBinding().pulseValue.text = "$s2Pct%"
        getBinding().diastolicValue.text = "$crisisPct%"

        // Colors pair with entries by position, so the first color fills the first slice.
        dataSet.colors = ArrayList<Int>().apply {
            add(Color.parseColor("#3A68FF"))
            add(Color.parseColor("#20C900"))
            add(Color.parseColor("#F5CC00"))
            add(Color.parseColor("#FF9100"))
            add(Color.parseColor("#FF5E00"))
            add(Color.parseColor("#FF0000"))
        }

        val pieData = PieData(dataSet)
        getBinding().pieChart.description.text = ""
        binding.pieChart.description.isEnabled = false
        getBinding().pieChart.data = pieData
        getBinding().pieChart.centerTextRadiusPercent = 0f
        getBinding().pieChart.isDrawHoleEnabled = true
        getBinding().pieChart.legend.isEnabled = false
        getBinding().pieChart.description.isEnabled = false
        getBinding().pieChart.isClickable = false
        // invalidate redraws the chart with the new data.
        getBinding().pieChart.invalidate()
    }
}
