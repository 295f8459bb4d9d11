/*
 * Fills the heart-rate summary card from a blood-pressure record with the pulse, the date in
 * dd-MM-yyyy form and a zone label. HeartRateManager picks the zone theme from the age and gender
 * in shared prefs, the pulse and the view model's measurement filter. The theme then supplies the
 * label, the text colour and the badge background.
 */
package app.tracker

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import app.model.BloodPressureRecord
import heartrate.zone.HeartRateManager
import kotlin.jvm.internal.Lambda

class HeartRateItemBinder(
    @JvmField val heartRateFragment: TrackerHomeHeartRateFragment
) : Lambda<Unit>(1), (BloodPressureRecord?) -> Unit {
    override fun invoke(p1: BloodPressureRecord?) {
        // A null record returns early and leaves the card showing its previous values.
        val record = p1 ?: return

        val bp = record.bloodPressure

        with(heartRateFragment) {
            binding.valueXLargeSecond.text = bp.pulse.toString()
            binding.titleText.text = androidx.activity.p_2.h(bp.date, "dd-MM-yyyy")
            val bmiInfo = sharePref.getPriceInfo()
            val theme = HeartRateManager.getZoneTheme(
                bmiInfo.age, bmiInfo.gender, bp.pulse, viewModel.measurementFilter
            )

            binding.captionText.text = requireContext().getString(theme.labelRes)


            // The theme's colour is used for both the pulse text and the caption text, while the
            // caption's tint uses the theme's separate background colour.
            binding.valueXLargeSecond.setTextColor(
                ContextCompat.getColor(
                    requireContext(), theme.colorRes
                )
            )
            binding.captionText.setTextColor(
                ContextCompat.getColor(
                    requireContext(), theme.colorRes
                )
            )
            binding.captionText.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(), theme.backgroundColorRes
                    )
                )
        }
    }
}
