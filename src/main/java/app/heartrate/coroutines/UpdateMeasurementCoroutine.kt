/*
 * Saves an edited measurement to the stress records in alternate mode, or through the heart-rate
 * manager otherwise, and in both cases also saves it to the model's repository.
 */
package app.heartrate.coroutines

import app.bloodpressure.model.BloodPressure
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateViewModel
import health.stress.StressRecords
import heartrate.zone.HeartRateManager

object UpdateMeasurementCoroutine {
    suspend operator fun invoke(model: HeartRateViewModel, measurement: BloodPressure) {
        if (model.alternateMode) {
            StressRecords.upsert(measurement)
        } else {
            HeartRateManager.saveBloodPressure(measurement)
        }
        model.repository.saveHeartRate(measurement)
    }
}
