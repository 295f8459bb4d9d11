/*
 * Builds range-bar chart data from blood pressure records. Each record becomes one bar from
 * diastolic to systolic, with a color from its classification, a day label, a year label and a
 * share in the y-axis maximum. Records come from the tracker's allRecords when the TrackViewModel
 * constructor is used, and otherwise from the detail model's history. The results are passed to
 * onChartReady on the main thread.
 */
package app.bloodpressure.coroutines

import android.content.Context
import com.google.android.gms.internal.ads.vk_2
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.DetailHistoryModel
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.TrackViewModel
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.JsonHelper
import app.ui3.BloodPressureData
import sollaria.RangeBarEntry
import app.bloodpressure.model.BloodPressure

/**
 * Job cập nhật dữ liệu cho biểu đồ (Danh sách chỉ số, ngày tháng và màu sắc).
 */
class PressureChartLoader(
    private val model: DetailHistoryModel?,
    private val context: Context,
    private val onChartReady: (Int, ArrayList<RangeBarEntry>, ArrayList<String>, ArrayList<String>, ArrayList<Int>) -> Unit
) {
    /**
     * Set by the tracker's constructor; its records are then read from allRecords instead of the
     * detail screen's history.
     */
    private var trackVm: TrackViewModel? = null

    constructor(
        trackVm: TrackViewModel,
        context: Context,
        callback: (Int, ArrayList<RangeBarEntry>, ArrayList<String>, ArrayList<String>, ArrayList<Int>) -> Unit
    ) : this(null, context, callback) {
        this.trackVm = trackVm
    }

    suspend fun load() {
        // Cloning gives a snapshot, so later changes to allRecords do not reach this chart. It is
        // null when no tracker is set.
        val trackRecords = trackVm?.allRecords?.clone() as ArrayList<BloodPressure>?
        val history = model?.historyRecords?.value
        val parsed: List<BloodPressure>? = if (history != null) {
            // The history is sent through JSON to turn it into a BloodPressure list. If the JSON
            // is malformed, parsed becomes null.
            val json = JsonHelper.toJson(history)
            var result: Any? = null
            try {
                result = Gson().fromJson(json, TypeToken.get(BloodPressureListType().type))
            } catch (e: JsonSyntaxException) {
                // malformed JSON leaves the result null
            }
            result as List<BloodPressure>?
        } else {
            null
        }
        // Tracker records come first, then parsed history. If neither exists, the chart is built
        // from an empty list.
        val records = trackRecords ?: (parsed as ArrayList<BloodPressure>?) ?: ArrayList()

        val chartEntries = ArrayList<RangeBarEntry>()
        val monthDayLabels = ArrayList<String>()
        val monthLabels = ArrayList<String>()
        val colors = ArrayList<Int>()
        val systolicValues = ArrayList<Int>()

        records.forEachIndexed { index, bp->
            val diastolic = bp.diastolic
            val systolic = bp.systolic
            val date = bp.date

            // The record's index in the list is its x position.
            chartEntries.add(
                RangeBarEntry(
                    index.toFloat(),
                    diastolic.toFloat(),
                    systolic.toFloat()
                )
            )
            systolicValues.add(systolic)
            monthDayLabels.add(vk_2.q(date, "dd-MM"))
            monthLabels.add(vk_2.q(date, "yyyy"))
            colors.add(
                ContextCompat.getColor(
                    context,
                    BloodPressureData.classifyBloodPressure(bp).color
                )
            )
        }

        // Maps each distinct year label in first-seen order. It is used only to tell whether a
        // year has been seen.
        val monthGroups = LinkedHashMap<String, MutableList<String>>()
        for (d in monthLabels) {
            monthGroups.getOrPut(d) { mutableListOf() }.add(d)
        }

        // Copies are kept because both label lists are cleared and refilled with sparse labels.
        val dayKeys = ArrayList(monthDayLabels)
        val yearKeys = ArrayList(monthLabels)
        monthDayLabels.clear()
        monthLabels.clear()

        // Only the first record of each day keeps its label. For example, 05-03, 05-03, 06-03
        // becomes 05-03, "", 06-03; the same day in another year is labelled again.
        dayKeys.forEachIndexed { i, s ->
            monthDayLabels.add(if (i == 0 || dayKeys[i - 1] != s || yearKeys[i - 1] != yearKeys[i]) s else "")
        }

        // remove succeeds only on the first occurrence of each year, so 2023, 2023, 2024 becomes
        // 2023, "", 2024. Unlike day labels, a year that comes back later stays blank.
        yearKeys.forEach { s ->
            monthLabels.add(if (monthGroups.remove(s) != null) s else "")
        }

        // The axis top is the highest systolic plus 30. For example, 140 gives 170, and an empty
        // list gives 180 + 30 = 210.
        val maxySystolic = (systolicValues.maxOrNull() ?: 180) + 30

        withContext(Dispatchers.Main) {
            // The year labels are passed before the day labels.
            onChartReady(maxySystolic,chartEntries,monthLabels,monthDayLabels,colors)
        }
    }
}
