/*
 * Turns the view model's blood pressure records into chart data. Each record gets one range bar
 * from diastolic to systolic and a color from its pressure classification. Day and year labels are
 * thinned, and a y-axis ceiling is computed. All of it is built in local lists during load and
 * handed to the callback once, on the main dispatcher, in the order ceiling, bars, year labels,
 * day labels, colors.
 */
package app.bloodpressure.coroutines

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.ads.vk_2
import com.torvozo.bloodpressurepro.data.model.BloodPressure
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.TrackViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import provider.PressureProvider
import sollaria.RangeBarEntry

class PressureChartLoader(
    private val trackVm: TrackViewModel,
    private val context: Context,
    private val callback: (
        Int,
        ArrayList<RangeBarEntry>,
        ArrayList<String>,
        ArrayList<String>,
        ArrayList<Int>
    ) -> Unit
) {
    suspend fun load() {
        // Iterates a shallow copy, so changes to allRecords while the loop runs do not affect it.
        val records = trackVm.allRecords.clone() as ArrayList<BloodPressure>

        val entries = ArrayList<RangeBarEntry>()
        val dateLabels = ArrayList<String>()
        val yearLabels = ArrayList<String>()
        val systolicValues = ArrayList<Int>()
        val colors = ArrayList<Int>()

        records.forEachIndexed { index, record ->
            entries.add(RangeBarEntry(index.toInt(), record.diastolic.toFloat(), record.systolic.toFloat()))
            systolicValues.add(record.systolic)
            dateLabels.add(vk_2.q(record.date, "dd-MM"))
            yearLabels.add(vk_2.q(record.date, "yyyy"))

            val pressureType = PressureProvider.classifyBloodPressure(record)
            colors.add(ContextCompat.getColor(context, pressureType.colorId))
        }

        // Each key joins the day label with its year, so the same day in different years forms
        // separate groups; groupBy keeps groups in order of first appearance.
        val mapDateLabels = dateLabels.withIndex().groupBy({ it.value + yearLabels[it.index] }, { it.value })
        val mapYearLabels = yearLabels.groupBy { it }

        dateLabels.clear()
        yearLabels.clear()

        // Only the first label of each group is shown, the rest stay blank
        mapDateLabels.keys.forEach { key ->
            mapDateLabels[key]?.let {
                // For consecutive records labelled 01-03, 01-03, 02-03 in one year, this yields
                // "01-03", "", "02-03".
                it.forEachIndexed { index, s ->
                    if (index == 0) {
                        dateLabels.add(s)
                    } else {
                        dateLabels.add("")
                    }
                }
            }
        }

        // Years are grouped on their own, so three records from one year become that year followed
        // by two blanks.
        mapYearLabels.keys.forEach { key ->
            mapYearLabels[key]?.let {
                it.forEachIndexed { index, s ->
                    if (index == 0) {
                        yearLabels.add(s)
                    } else {
                        yearLabels.add("")
                    }
                }
            }
        }

        // Adds headroom above the highest systolic value, e.g. 150 gives 180; with no records the
        // ceiling is 210.
        val yAxisMax = (systolicValues.maxOrNull() ?: 180) + 30

        // Execute callback on main thread
        withContext(Dispatchers.Main) {
            // Year labels are passed before day labels, matching the callback's parameter order.
            callback(yAxisMax, entries, yearLabels, dateLabels, colors)
        }
    }
}
