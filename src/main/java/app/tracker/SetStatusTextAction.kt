/*
 * Resolves a string resource id into the sugar fragment's valueRun text.
 */
package app.tracker

class SetStatusTextAction(private val fragment: TrackerHomeSugarFragment) : (Int) -> Unit {
	override fun invoke(it: Int) {
		fragment.binding.valueRun.text = fragment.getString(it)
	}
}
