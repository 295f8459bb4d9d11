/*
 * Sets bigValue and valueRun text to a color passed untyped; any non-Int value makes the cast
 * throw.
 */
package app.tracker

class TextColorAction(
    private val fragment: TrackerHomeSugarFragment
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val color = value as Int
        val bigValue = fragment.binding.bigValue
        bigValue.setTextColor(color)
        fragment.binding.valueRun.setTextColor(color)
    }
}
