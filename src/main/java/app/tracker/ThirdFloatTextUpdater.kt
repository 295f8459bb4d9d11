/*
 * Writes a float, passed through BloodSugarData.roundToTenth, into the summaryMin text.
 */
package app.tracker

import bloodsugar.core.BloodSugarData

class ThirdFloatTextUpdater(private val fragment: TrackerHomeSugarFragment) : (Float) -> Unit {
    override fun invoke(value: Float) {
        fragment.binding.summaryMin.text = BloodSugarData.roundToTenth(value).toString()
    }
}
