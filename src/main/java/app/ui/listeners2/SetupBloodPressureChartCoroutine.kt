package app.ui.listeners2

import androidx.activity.p_2
import androidx.core.content.ContextCompat
import app.bloodpressure.model.BloodPressure
import app.ui3.BloodPressureData
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.BloodChartActivity
import extensions.ChartConfigurer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sollaria.RangeBarEntry

/**
 * Sets up a range/bar chart for displaying blood pressure statistics.
 *
 * Takes a list of [BloodPressure] records and:
 * - Groups them by day and year for labeling purposes.
 * - Calculates max range using systolic values.
 * - Assigns colors based on blood pressure classification.
 * - Builds a chart with range bars (diastolic to systolic).
 */
class SetupBloodPressureChartCoroutine(
    private val records: ArrayList<BloodPressure>?,
    private val activity: BloodChartActivity
) {

    /**
     * Executes the chart setup.
     *
     * Steps:
     * - Convert records into chart entries.
     * - Collect labels for day and year grouping.
     * - Map blood pressure classification to colors.
     * - Group horizontal labels by day and year.
     * - Compute chart’s Y-axis range.
     * - Render chart inside ChartConfigurer.
     */
    suspend fun setup() {
        // All five lists are filled in one pass, so index i in each refers to the same record. A
        // null or empty records list leaves them all empty.
        val entries = ArrayList<RangeBarEntry>()
        val horizontalDay = ArrayList<String>()
        val horizontalYear = ArrayList<String>()
        val lineChartValues = ArrayList<Int>()
        val lineChartColor = ArrayList<Int>()

        // Build entries and labels
        records?.forEachIndexed { index, item ->
            entries.add(RangeBarEntry(index.toFloat(), item.diastolic.toFloat(), item.systolic.toFloat()))
            lineChartValues.add(item.systolic)
            horizontalDay.add(p_2.f(item.date, "dd-MM"))
            horizontalYear.add(p_2.f(item.date, "yyyy"))

            // Determine blood pressure classification color
            val data = BloodPressureData.classifyBloodPressure(item)
            // Each record's classification colour resource is resolved to a colour int against the
            // activity.
            val color = ContextCompat.getColor(activity, data.color)
            lineChartColor.add(color)
        }

        // Group by day
        val groupedHorizontalDay = mutableMapOf<String, MutableList<String>>()
        // mutableMapOf keeps keys in first-seen order. The key holds the year too, so with
        // date-sorted records equal keys are adjacent and rebuilt labels line up with entries.
        horizontalDay.forEachIndexed { i, period ->
            val list = groupedHorizontalDay.getOrPut(horizontalYear[i] + "-" + period) { mutableListOf() }
            list.add(period)
        }

        // Group by year
        val groupedHorizontalYear = mutableMapOf<String, MutableList<String>>()
        horizontalYear.forEach { period ->
            val list = groupedHorizontalYear.getOrPut(period) { mutableListOf() }
            list.add(period)
        }

        // Clean horizontal lists for chart display
        horizontalDay.clear()
        horizontalYear.clear()

        // Only the first record of each day keeps its label, for example ["01-03","01-03","02-03"]
        // becomes ["01-03","","02-03"]. Same-length lists keep one label per bar.
        groupedHorizontalDay.keys.forEach { key ->
            groupedHorizontalDay[key]?.forEachIndexed { index, s ->
                if (index == 0) horizontalDay.add(s) else horizontalDay.add("")
            }
        }

        groupedHorizontalYear.keys.forEach { key ->
            groupedHorizontalYear[key]?.forEachIndexed { index, s ->
                if (index == 0) horizontalYear.add(s) else horizontalYear.add("")
            }
        }

        // Determine top range for chart (systolic + padding)
        val topCurrentRange = lineChartValues.maxOrNull() ?: 180
        val topRange = topCurrentRange + 30

        // Render chart on main thread
        withContext(Dispatchers.Main) {
            activity.binding.run {
                ChartConfigurer.setupRangeBarChart(
                    rangeSystolicDiastolic,
                    topRange,
                    entries,
                    horizontalYear,
                    horizontalDay,
                    lineChartColor
                )
            }
        }
    }
}
