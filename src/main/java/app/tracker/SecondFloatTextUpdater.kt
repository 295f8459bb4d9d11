/*
 * Writes a float, passed through BloodSugarData.roundToTenth, into the summaryMax text.
 */
package app.tracker

import bloodsugar.core.BloodSugarData

class SecondFloatTextUpdater(private val fragment: TrackerHomeSugarFragment) : (Float) -> Unit {
    override fun invoke(value: Float) {
        fragment.binding.summaryMax.text = BloodSugarData.roundToTenth(value).toString()
    }
}
