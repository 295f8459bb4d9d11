/*
 * Fetches a blood sugar record's text colour and severity colour from the repository. It then
 * switches to the main thread to write the record's rounded value, date and classification into
 * the sugar home views. The repository calls run on whatever dispatcher calls run. Only the view
 * writes move to Main.
 */
package app.tracker

import android.content.res.ColorStateList
import app.bloodsugar3.BloodSugar
import bloodsugar.core.BloodSugarData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InformationSelectedCoroutine(
    private val fragment: TrackerHomeSugarFragment,
    private val record: BloodSugar
) {
    suspend fun run() {
        val firstCount = fragment.sugarViewModel.repository.getRecordValue(record)
        val step = fragment.sugarViewModel.repository.getRecordSeverity(record)
        val ranges = BloodSugarData.ranges[record.typeId]
        withContext(Dispatchers.Main) {
            fragment.binding.unitText.text = BloodSugarData.roundToTenth(record.value).toString()
            fragment.binding.unitText.setTextColor(firstCount)
            fragment.binding.captionText.text = androidx.activity.p_2.f(record.time, "dd-MM-yyyy")
            fragment.binding.dateText.setTextColor(firstCount)
            fragment.binding.dateText.backgroundTintList = ColorStateList.valueOf(step)
            // If the fragment is detached, context is null and the state text is set to null.
            fragment.binding.dateText.text = fragment.context?.getString(BloodSugarData.classify(record, ranges))
        }
    }
}
