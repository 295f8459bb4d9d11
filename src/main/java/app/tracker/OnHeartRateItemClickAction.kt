/*
 * Opens the heart rate detail screen for a tapped record through the fragment's withBaseActivity.
 */
package app.tracker

import app.model.BloodPressureRecord

class OnHeartRateItemClickAction(private val fragment: TrackerHomeHeartRateFragment) : (BloodPressureRecord) -> Unit {
	override fun invoke(it: BloodPressureRecord) {
		fragment.withBaseActivity(OpenHeartRateDetailAction(fragment, it))
	}
}
