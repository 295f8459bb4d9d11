/*
 * Sorts readings into four states by the string id each state resolves to, then shows each state's
 * share as a pie chart and four percentage labels. The states are resolved on the IO dispatcher,
 * and the UI is updated on Main.
 */
package app.ui.bloodsugar

import android.graphics.Color
import app.bloodsugar2.bloodSugarStateIdContinuation
import com.bloodpressuretracker.heartrate.healthly.R
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import app.bloodsugar3.BloodSugar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun selectionPieChartCoroutine(data: ArrayList<BloodSugar>, fm: BloodSugarDetailFragment) {
    // An empty list returns before any division by data.size, so the chart and labels keep
    // whatever they showed before.
    if (data.isEmpty()) return
    val lowList = ArrayList<BloodSugar>()
    val normalList = ArrayList<BloodSugar>()
    val diabetesList = ArrayList<BloodSugar>()
    val valueList = ArrayList<BloodSugar>()
    // Each reading's state is resolved one after another off the main thread
    for (item in data) {
        val model = fm.viewModel
        // Each reading switches to IO and back in turn, so they are resolved one by one. A reading
        // whose id matches none of the four branches is counted in data.size but in no list, so
        // the four shares then add up to less than 100.
        when (withContext(Dispatchers.IO) { bloodSugarStateIdContinuation(model, item) }) {
            R.string.str_str_diabetes -> valueList.add(item)
            R.string.str_str_low -> lowList.add(item)
            R.string.str_str_normal -> normalList.add(item)
            R.string.str_str_pre_diabetes -> diabetesList.add(item)
        }
    }
    // Each share is the count times 100 over the total, rounded by the fragment. For example, one
    // low reading out of three gives 33.33… before rounding.
    val zero: Float = fm.roundToOneDecimal(lowList.size * 100.0f / data.size)
    val unit: Float = fm.roundToOneDecimal(normalList.size * 100.0f / data.size)
    val detail: Float = fm.roundToOneDecimal(diabetesList.size * 100.0f / data.size)
    val value: Float = fm.roundToOneDecimal(valueList.size * 100.0f / data.size)
    withContext(Dispatchers.Main) {
        val entries: ArrayList<PieEntry?> = ArrayList<PieEntry?>()
        // Entry order is low, normal, prediabetes, diabetes. It must match the order of the colors
        // below, since the data set pairs them by position.
        entries.add(PieEntry(zero))
        entries.add(PieEntry(unit))
        entries.add(PieEntry(detail))
        entries.add(PieEntry(value))

        val dataSet: PieDataSet = PieDataSet(entries, "")
        dataSet.setValueTextSize(14.0f)
        dataSet.setDrawValues(false)
        fm.binding.noteText.text = zero.toString() + "%" // Low
        fm.binding.unitText.text = unit.toString() + "%" // Normal
        fm.binding.detailText.text = detail.toString() + "%" // prediabetes
        fm.binding.valueText.text = value.toString() + "%" // diabetes
        val colors: ArrayList<Int?> = ArrayList<Int?>()
        colors.add(Color.parseColor("#3A68FF")) // lowBloodSugarColor
        colors.add(Color.parseColor("#20C900")) // normalBloodSugarColor
        colors.add(Color.parseColor("#FF5E00")) // prediabetesBloodSugarColor
        colors.add(Color.parseColor("#FF0000"))
        dataSet.colors = colors
        val data: PieData = PieData(dataSet)
        fm.binding.pieChart.description.text = ""
        fm.binding.pieChart.description.isEnabled = false
        fm.binding.pieChart.setData(data)
        fm.binding.pieChart.setCenterTextRadiusPercent(0.0f)
        fm.binding.pieChart.setDrawHoleEnabled(true)
        fm.binding.pieChart.legend.isEnabled = false
        fm.binding.pieChart.description.isEnabled = false
        fm.binding.pieChart.setClickable(false)
        fm.binding.pieChart.invalidate()
    }
}
