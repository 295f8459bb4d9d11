/*
 * Starts the heart rate detail activity for the given record, building the intent from the
 * fragment's host activity.
 */
package app.tracker

import app.model.BloodPressureRecord
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateDetailActivity

class OpenHeartRateDetailAction(
	private val fragment: TrackerHomeHeartRateFragment,
	private val item: BloodPressureRecord
) : () -> Unit {
	override fun invoke() {
		fragment.apply {
			startActivity(HeartRateDetailActivity.createIntent(requireActivity(), item))
		}
	}
}
