package app.tracker

import androidx.core.view.isGone
import androidx.core.view.isVisible
import kotlin.jvm.internal.Lambda

class SugarListObserver(@JvmField val sugarFragment: TrackerHomeSugarFragment) : Lambda<Unit>(1), (List<*>?) -> Unit {
	override fun invoke(p1: List<*>?) {
		val bloodSugars = p1
		with(sugarFragment) {
			// Statistics and charts are recomputed before the layouts toggle, for an empty list as
			// well.
			viewModel.calculateStatistics(bloodSugars!!)
			viewModel.updateCharts(bloodSugars)
			if (bloodSugars.isEmpty()) {
				binding.layoutData.isGone = true
				binding.layoutEmpty.isVisible = true
				binding.fabAction.isGone = true
			} else {
				binding.layoutData.isVisible = true
				binding.layoutEmpty.isGone = true
				binding.fabAction.isVisible = true
			}
		}
	}
}
