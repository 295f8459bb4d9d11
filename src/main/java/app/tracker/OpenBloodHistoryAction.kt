/*
 * Opens the blood history detail for the view model's last record, passing false, and does nothing
 * while lastRecord has no value.
 */
package app.tracker

import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.DetailBloodHistoryActivity

class OpenBloodHistoryAction(private val fragment: TrackerHomeBloodFragment) : () -> Unit {
	override fun invoke() {
		fragment.trackViewModel.lastRecord.value?.let { record ->
			fragment.startActivity(
				DetailBloodHistoryActivity.Launcher.createIntent(
					fragment.requireActivity(), record, false
				)
			)
		}
	}
}
