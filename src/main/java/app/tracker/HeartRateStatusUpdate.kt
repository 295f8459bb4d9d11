/*
 * Renders one heart-rate reading on a HeartRateFragment page: the number, its zone colour, the
 * background of the first section, and the zone label chip. It loads age and gender into
 * fragment.bmiInfo and reads the session count from sharePref. HeartRateManager then turns those
 * values and the reading into a colour and a zone theme. Call update on the main thread, because
 * it writes to views.
 */
package app.tracker

import android.content.res.ColorStateList
import com.bloodpressuretracker.heartrate.healthly.R
import heartrate.zone.HeartRateManager

class HeartRateStatusUpdate(
    private val fragment: HeartRateFragment,
    private val heartRate: Int,
) {
    fun update() {
        // The reconstructed page binding has no data binding: the figure is written here.
        fragment.binding.valueXLarge.text = heartRate.toString()
        val colorSessionCount = fragment.sharePref.getSessionCount()
        // This overwrites the fragment's shared bmiInfo, so other readers of that field see these
        // values after the call.
        fragment.bmiInfo = fragment.sharePref.getPriceInfo()
        fragment.binding.valueXLarge.setTextColor(
            fragment.requireContext().getColor(
                HeartRateManager.getZoneColor(
                    fragment.bmiInfo.age,
                    fragment.bmiInfo.gender,
                    heartRate,
                    colorSessionCount
                )
            )
        )

        // The preferences are read a second time, so the theme may use newer values than the
        // colour did if the preferences changed in between.
        val zoneSessionCount = fragment.sharePref.getSessionCount()
        fragment.bmiInfo = fragment.sharePref.getPriceInfo()
        val zone = HeartRateManager.getZoneTheme(
            age = fragment.bmiInfo.age,
            gender = fragment.bmiInfo.gender,
            heartRate = heartRate,
            mode = zoneSessionCount
        )

        // Levels 1 to 7 each pick a background, and any other level keeps the background already
        // set.
        when (zone.level) {
            1 -> fragment.binding.sectionFirst.setBackgroundResource(R.drawable.bg_hr_low)
            2 -> fragment.binding.sectionFirst.setBackgroundResource(R.drawable.bg_hr_normal)
            3 -> fragment.binding.sectionFirst.setBackgroundResource(R.drawable.bg_hr_fast)
            4 -> fragment.binding.sectionFirst.setBackgroundResource(R.drawable.bg_hr_warm_up)
            5 -> fragment.binding.sectionFirst.setBackgroundResource(R.drawable.bg_hr_target_hr)
            6 -> fragment.binding.sectionFirst.setBackgroundResource(R.drawable.bg_hr_high_intensity)
            7 -> fragment.binding.sectionFirst.setBackgroundResource(R.drawable.bg_hr_extreme)
        }

        // If context is null because the fragment is detached, the label and the tint are set to
        // null. The requireContext call on the next line would throw instead.
        fragment.binding.valueRunThird.text = fragment.context?.getString(zone.labelRes)
        fragment.binding.valueRunThird.setTextColor(fragment.requireContext().getColor(zone.textColor))
        fragment.binding.valueRunThird.backgroundTintList = fragment.context?.getColor(zone.tintColor)
            ?.let { ColorStateList.valueOf(it) }
    }
}
