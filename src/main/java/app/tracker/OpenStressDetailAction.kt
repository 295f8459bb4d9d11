/*
 * Starts the stress detail activity for the given record; requireActivity throws unless the
 * fragment is attached to an activity.
 */
package app.tracker

import app.model.BloodPressureRecord
import com.torvozo.bloodpressurepro.ui.activities.stress.StressDetailActivity

class OpenStressDetailAction(
	private val fragment: TrackerHomeStressFragment,
	private val item: BloodPressureRecord
) : () -> Unit {
	override fun invoke() {
		val intent = StressDetailActivity.IntentFactory.createIntent(fragment.requireActivity(), item)
		fragment.startActivity(intent)
	}
}
