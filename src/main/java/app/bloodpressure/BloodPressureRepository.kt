/*
 * Declares operations to list, save, update and fetch the newest blood pressure records.
 */
package app.bloodpressure

import app.bloodpressure.model.BloodPressure

interface BloodPressureRepository {

    fun getAllRecords(): List<BloodPressure>

    fun saveRecord(record: BloodPressure)

    fun getLatestRecord(): BloodPressure?

    fun addRecord(bloodPressure: BloodPressure)
}
