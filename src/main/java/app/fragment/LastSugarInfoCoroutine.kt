/*
 * Shows the last blood sugar reading in the home result card. run is a suspend function: it first
 * gets the text color, the tint color and the range entry for the reading on the caller's
 * dispatcher. It then switches to the main thread and writes the value, the date, the colors and
 * the classification label into the fragment's binding.
 */
package app.fragment

import android.content.res.ColorStateList
import app.binding.ResultDetailBinding
import app.bloodsugar3.BloodSugar
import extensions.formatDate
import bloodsugar.core.BloodSugarData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LastSugarInfoCoroutine(
    private val homeFragment: HomeFragment,
    private val lastSugar: BloodSugar
) {
    suspend fun run() {
        val textColor = homeFragment.homeViewModel.bloodSugarRepository.getRecordValue(lastSugar)
        val tintColor = homeFragment.homeViewModel.bloodSugarRepository.getRecordSeverity(lastSugar)
        // ranges is indexed by the reading's typeId, and the entry it returns is passed to
        // classify below to pick the label string resource.
        val detailLevel = BloodSugarData.ranges[lastSugar.typeId]
        // Views may only be changed on the main thread, so every binding write happens inside this
        // block.
        withContext(Dispatchers.Main) {
            // The binding is cast to ResultDetailBinding before each write, and any other binding
            // type throws ClassCastException.
            val binding = homeFragment.binding as ResultDetailBinding
            binding.tvHuge3.text = BloodSugarData.roundToTenth(lastSugar.value).toString()
            val binding2 = homeFragment.binding as ResultDetailBinding
            binding2.tvHuge3.setTextColor(textColor)
            val binding3 = homeFragment.binding as ResultDetailBinding
            binding3.tvLabel4.text = lastSugar.time.formatDate("dd-MM-yyyy")
            val binding4 = homeFragment.binding as ResultDetailBinding
            binding4.tvValue4.setTextColor(textColor)
            val binding5 = homeFragment.binding as ResultDetailBinding
            binding5.tvValue4.backgroundTintList = ColorStateList.valueOf(tintColor)
            val binding6 = homeFragment.binding as ResultDetailBinding
            // If the fragment has no context, getString is skipped and the label text is set to
            // null.
            binding6.tvValue4.text = homeFragment.context?.getString(
                BloodSugarData.classify(
                    lastSugar,
                    detailLevel
                )
            )
        }
    }
}
