/*
 * Shows the class of the latest blood pressure reading on the blood fragment. The level from
 * BloodPressureData.classifyBloodPressure supplies the label, text color and secondary tint of
 * valueSecond. The same level also selects the background drawable of sectionFirst.
 */
package app.tracker

import app.bloodpressure.model.BloodPressure
import app.ui3.BloodPressureData
import com.bloodpressuretracker.heartrate.healthly.R

internal class BloodStatusUpdateSuspend(private val status: BloodPressure?, private val fragment: TrackerHomeBloodFragment) {
	fun invokeSuspend() {
		// A null reading leaves every view unchanged.
		if (status == null) return
		val level = BloodPressureData.classifyBloodPressure(status)

		with(fragment.binding) {
			valueSecond.text = fragment.requireContext().getString(level.name)
			valueSecond.setTextColor(fragment.requireContext().getColor(level.color))
			valueSecond.backgroundTintList = fragment.requireContext().getColorStateList(level.colorSecond)
			// The level is matched by equality against six known levels, and any other level falls
			// back to the hypotension drawable.
			sectionFirst.setBackgroundResource(
				when (level) {
					BloodPressureData.hypotension -> R.drawable.bg_bp_hypotension
					BloodPressureData.normalBloodPressure -> R.drawable.bg_bp_normal
					BloodPressureData.elevated -> R.drawable.bg_bp_elevated
					BloodPressureData.highPressureStage1 -> R.drawable.bg_bp_high_1
					BloodPressureData.highPressureStage2 -> R.drawable.bg_bp_high_2
					BloodPressureData.hypertensiveCrisis -> R.drawable.bg_bp_crisis
					else -> R.drawable.bg_bp_hypotension
				}
			)
		}
	}
}
