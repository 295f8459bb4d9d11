/*
 * Contract for inserting BloodPressure records, fetching the latest one, and loading a list from a
 * suspending call.
 */
package app.heartrate.data

import app.bloodpressure.model.BloodPressure

interface HeartRateRepository {
    fun insertHeartRate(heartRate: BloodPressure): Long
    fun getLastHeartRate(active: Boolean): BloodPressure?
    suspend fun getAllMeasurement(activeOnly: Boolean): List<BloodPressure>
}
