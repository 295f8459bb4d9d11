package calculator

import app.bloodpressure.model.BloodPressure
import app.bloodpressure.model.MeanArterialPressure
import app.ui3.BloodPressureData

/**
 * Mean arterial pressure of a reading: diastolic plus a third of the pulse pressure, rounded to
 * whole mmHg (120/80 gives 93). Below 70 is low, above 100 is high; the state reuses the name and
 * colour of the matching blood-pressure category.
 */
object MapCalculator {

    fun calculate(bloodPressure: BloodPressure): MeanArterialPressure {
        val value = Math.round(bloodPressure.diastolic + (bloodPressure.systolic - bloodPressure.diastolic) / 3f)
        val state = when {
            value < 70 -> BloodPressureData.hypotension
            value > 100 -> BloodPressureData.highPressureStage1
            else -> BloodPressureData.normalBloodPressure
        }
        return MeanArterialPressure(state.name, state.color, value)
    }
}
