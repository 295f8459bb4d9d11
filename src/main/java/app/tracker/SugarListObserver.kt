/*
 * Handles a new blood-sugar list: it launches bloodSugarWrapContinuation with the list and view
 * model, asks the view model to update the charts, and switches between the empty and data
 * layouts.
 */
package app.tracker

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.bloodsugar2.bloodSugarWrapContinuation
import app.bloodsugar3.BloodSugar
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class SugarListObserver(@JvmField val sugarFragment: TrackerHomeSugarFragment) : Lambda<Unit>(1), (List<*>?) -> Unit {
	override fun invoke(p1: List<*>?) {
		// The cast is unchecked, so the element types are not verified here.
		@Suppress("UNCHECKED_CAST")
		val bloodSugars = p1 as List<BloodSugar>?
		with(sugarFragment) {
			lifecycleScope.launch { bloodSugarWrapContinuation(bloodSugars!!, sugarViewModel) }
			// Throws on a null list, as the !! in the launched block does too.
			sugarViewModel.updateCharts(bloodSugars!!)
			// An empty list also hides the action button, so it is shown only when records exist.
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
