/*
 * Fills the detail screen's selected-reading panel for one BloodSugar. The outer run reads the
 * repository values and the reading's range entry on the calling dispatcher. It then switches to
 * the main thread, where the nested class writes the value, date and classification labels.
 */
package app.ui.bloodsugar

import android.content.res.ColorStateList
import androidx.activity.p_2
import app.bloodsugar3.BloodSugar
import app.bloodsugar3.BloodSugarType
import bloodsugar.core.BloodSugarData
import com.bloodpressuretracker.heartrate.healthly.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitInformationSelectedCoroutine(
    private val fragment: BloodSugarDetailFragment2,
    private val bloodSugar: BloodSugar
) {
    suspend fun run() {
        val sugarType = fragment.viewModel.repository.getRecordValue(bloodSugar)
        val colorRes = fragment.viewModel.repository.getRecordSeverity(bloodSugar)
        val ranges = BloodSugarData.ranges[bloodSugar.typeId]
        // View properties must be touched only on the main thread, so every binding write happens
        // inside this block.
        withContext(Dispatchers.Main) {
            InformationSelectedUpdateCoroutine(
                fragment, bloodSugar.value, sugarType, bloodSugar, colorRes, ranges
            ).run()
        }
    }

    class InformationSelectedUpdateCoroutine(
        private val fragment: BloodSugarDetailFragment2,
        private val value: Float,
        private val sugarType: Int,
        private val bloodSugar: BloodSugar,
        private val colorRes: Int,
        private val type: BloodSugarType
    ) {
        suspend fun run() {
            with(fragment.binding) {
                noteLabel.text = fragment.requireContext().getString(R.string.str_str_mg_per_dl)
                titleValue.apply {
                    text = BloodSugarData.roundToTenth(value).toString()
                    // sugarType, from getRecordValue, is applied directly as a color int here and
                    // again on avgLabel.
                    setTextColor(sugarType)
                }
                minLabel.text = p_2.f(bloodSugar.time, "dd-MM-yyyy")
                avgLabel.apply {
                    setTextColor(sugarType)
                    backgroundTintList = ColorStateList.valueOf(colorRes)
                    // classify returns a string resource id chosen from the reading and the range
                    // entry that the outer run looked up by typeId.
                    text = fragment.context?.getString(BloodSugarData.classify(bloodSugar, type))
                }
            }
        }
    }
}
