/*
 * Callback that shows a Float value, rounded by BloodSugarData.roundToTenth, in the big value
 * view; non-Float input throws.
 */
package app.tracker

import bloodsugar.core.BloodSugarData

    class StressValueUpdater(val fragment: TrackerHomeSugarFragment) : (Any?) -> Unit {
        override fun invoke(value: Any?) {
            val stress = value as Float
            fragment.binding.bigValue.text = BloodSugarData.roundToTenth(stress).toString()
        }
    }
