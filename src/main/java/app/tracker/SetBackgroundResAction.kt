/*
 * Applies a drawable resource id as the sugar fragment's legend background.
 */
package app.tracker

class SetBackgroundResAction(private val fragment: TrackerHomeSugarFragment) : (Int) -> Unit {
	override fun invoke(it: Int) {
		val binding = fragment.binding
		binding.legendLayout.setBackgroundResource(it)
	}
}
