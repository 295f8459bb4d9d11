/*
 * Works out what share of the selected ids falls in the low, medium and high stress ranges, and
 * shows those shares as percent labels and a three-slice pie chart. Counting runs in the caller's
 * coroutine context, and every view update switches to the main dispatcher.
 */
package app.ui.stress

import android.graphics.Color
import androidx.activity.p_2
import app.binding.StatisticsBinding
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import health.stress.StressRanges
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RestingPieChartCoroutine(
    private val selectedIds: ArrayList<Int>,
    private val chartFragment: StressChartFragment
) {
    suspend fun run() {
        // Returning early also avoids dividing by a zero size, which in float math would give NaN
        // percentages.
        if (selectedIds.isEmpty()) {
            chartFragment.showEmptyChart()
            return
        }

        chartFragment.sharePref.getPriceInfo()
        val lowIds = ArrayList<Int>()
        val mediumIds = ArrayList<Int>()
        val highIds = ArrayList<Int>()

        // An id whose range state id is not 1, 2 or 3 goes into no bucket, so the three
        // percentages can then add up to less than 100.
        selectedIds.forEach { id ->
            when (StressRanges.findRange(id).stressState.id) {
                1 -> lowIds.add(id)
                2 -> mediumIds.add(id)
                3 -> highIds.add(id)
            }
        }

        // Percentages rounded to one decimal place
        val lowStressPercent = p_2.m(lowIds.size * 100f / selectedIds.size * 10) / 10f
        // For 1 of 3 ids the value passed to p_2.m is about 333.33, and the result is divided by
        // 10f.
        val mediumStressPercent = p_2.m(mediumIds.size * 100f / selectedIds.size * 10) / 10f
        val highStressPercent = p_2.m(highIds.size * 100f / selectedIds.size * 10) / 10f

        withContext(Dispatchers.Main) {
            val pieEntries = ArrayList<PieEntry>().apply {
                add(PieEntry(lowStressPercent))
                add(PieEntry(mediumStressPercent))
                add(PieEntry(highStressPercent))
            }

            // Slice values are not drawn, because the percentages appear in the text views
            // instead.
            val pieDataSet = PieDataSet(pieEntries, "").apply {
                setValueTextSize(14f)
                setDrawValues(false)
            }

            (chartFragment.binding as StatisticsBinding).tvLow.text = "$lowStressPercent%"
            (chartFragment.binding as StatisticsBinding).tvMedium.text =
                "$mediumStressPercent%"
            (chartFragment.binding as StatisticsBinding).tvHigh.text = "$highStressPercent%"

            // Colors follow entry order: low first, then medium, then high.
            val colors = ArrayList<Int>().apply {
                add(Color.parseColor("#00BE0D"))
                add(Color.parseColor("#FF5E00"))
                add(Color.parseColor("#FF0000"))
            }
            pieDataSet.colors = colors

            val pieChartData = PieData(pieDataSet)

            (chartFragment.binding as StatisticsBinding).chartPie.apply {
                description.text = ""
                description.isEnabled = false
                data = pieChartData
                centerTextRadiusPercent = 0f
                isDrawHoleEnabled = true
                legend.isEnabled = false
                description.isEnabled = false
                isClickable = false
                // invalidate makes the chart redraw with the new data.
                invalidate()
            }
        }
    }
}
