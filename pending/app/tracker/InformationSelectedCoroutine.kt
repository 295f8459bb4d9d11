package app.tracker

import android.content.res.ColorStateList
import app.binding.FragmentChartBinding
import app.bloodsugar3.BloodSugar
import bloodsugar.core.BloodSugarData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InformationSelectedCoroutine(
    private val fragment: TrackerHomeSugarFragment,
    private val record: BloodSugar
) {
    /**
     * Colors and ranges are fetched on the caller's dispatcher; only view updates switch to Main,
     * because views must be touched on the UI thread.
     */
    suspend fun run() {
        val firstCount = fragment.viewModel.repository.getStateColor(record)
        val step = fragment.viewModel.repository.getStateBackgroundColor(record)
        // ranges is indexed by typeId; the state label comes from these ranges.
        val ranges = BloodSugarData.ranges[record.typeId]
        withContext(Dispatchers.Main) {
            (fragment.binding as FragmentChartBinding).unitText.text = BloodSugarData.roundToTenth(record.value).toString()
            (fragment.binding as FragmentChartBinding).unitText.setTextColor(firstCount)
            (fragment.binding as FragmentChartBinding).captionText.text = androidx.activity.p_2.f(record.time, "dd-MM-yyyy")
            (fragment.binding as FragmentChartBinding).dateText.setTextColor(firstCount)
            (fragment.binding as FragmentChartBinding).dateText.backgroundTintList = ColorStateList.valueOf(step)
            (fragment.binding as FragmentChartBinding).dateText.text = fragment.context?.getString(BloodSugarData.classify(record, ranges))
        }
    }
}
