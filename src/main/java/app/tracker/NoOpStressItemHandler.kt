/*
 * Does nothing with the record it receives; the stress list uses it as its check-change callback.
 */
package app.tracker

import app.model.BloodPressureRecord

object NoOpStressItemHandler : (BloodPressureRecord) -> Unit {
    override fun invoke(stressItem: BloodPressureRecord) {
    }
}
