/*
 * Writes a float, passed through BloodSugarData.roundToTenth, into the summaryAvg text.
 */
package app.tracker

import bloodsugar.core.BloodSugarData

class FloatValueTextUpdater(private val fragment: TrackerHomeSugarFragment) : (Float) -> Unit {
    override fun invoke(value: Float) {
        fragment.binding.summaryAvg.text = BloodSugarData.roundToTenth(value).toString()
    }
}
