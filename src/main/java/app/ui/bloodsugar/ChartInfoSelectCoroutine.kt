/*
 * Fills the statistics report's detail header for one chosen reading. The text and tint colors
 * come from the repository on the calling dispatcher. The rounded value, the date, the
 * classification label and the tints are then written to the views on the main thread.
 */
package app.ui.bloodsugar

import android.content.res.ColorStateList
import androidx.activity.p_2
import app.binding.StatisticsReportBinding
import app.bloodsugar3.BloodSugar
import bloodsugar.core.BloodSugarData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BloodSugarDetailFragment.chartInfoSelectCoroutine(sugar: BloodSugar) {
    val textColor = viewModel.repository.getRecordValue(sugar)
    val backgroundColor = viewModel.repository.getRecordSeverity(sugar)
    val range = BloodSugarData.ranges[sugar.typeId]
    withContext(Dispatchers.Main) {
        val binding = this@chartInfoSelectCoroutine.binding as StatisticsReportBinding
        binding.bigValueText.text = BloodSugarData.roundToTenth(sugar.value).toString()
        binding.bigValueText.setTextColor(textColor)
        binding.captionText.text = p_2.f(sugar.time, "dd-MM-yyyy")
        binding.footerText.setTextColor(textColor)
        binding.footerText.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        // The label text becomes null if the fragment has no context.
        binding.footerText.text = context?.getString(BloodSugarData.classify(sugar, range))
    }
}
