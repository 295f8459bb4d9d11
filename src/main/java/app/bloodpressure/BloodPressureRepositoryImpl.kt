/*
 * Backs the blood pressure repository with a RecordStore. Reads pass straight through. saveRecord
 * inserts a record, then sends it to the BloodPressureData and HeartRateManager caches, Firebase
 * analytics and a LastDataFeature setting. Those caches and Analytics.bundle are process-wide
 * objects shared with other code.
 */
package app.bloodpressure

import android.database.sqlite.SQLiteFullException
import com.google.firebase.analytics.FirebaseAnalytics
import com.torvozo.bloodpressurepro.App
import analytics.Analytics
import app.bloodpressure.model.BloodPressure
import app.bloodpressure.model.LastDataFeature
import app.health.dao.RecordStore
import app.ui3.BloodPressureData
import heartrate.RecordHolder
import heartrate.zone.HeartRateManager
import org.greenrobot.eventbus.EventBus

class BloodPressureRepositoryImpl(private val database: RecordStore) : BloodPressureRepository {

    override fun getAllRecords(): List<BloodPressure> = database.getRecords()

    override fun saveRecord(record: BloodPressure) {
        try {
            // A SQLiteFullException here skips every later step, so the record id, caches and
            // settings stay untouched and the caller sees no error.
            val savedId = database.insertReminder(record)
            record.id = savedId
            if (savedId >= 0) {
                // The shared bundle is cleared so that keys from earlier events are not sent
                // again.
                Analytics.bundle.clear()
                Analytics.bundle.putLong("save_blood_pressure", savedId)
                FirebaseAnalytics.getInstance(App.getContext()).logEvent("save", Analytics.bundle)
            }
            // The caches are updated even when the insert returned a negative id.
            BloodPressureData.saveBloodPressure(record)
            HeartRateManager.saveBloodPressure(record)
            App.instance().saveSetting(LastDataFeature(1, record.systolic.toString(), record.diastolic.toString()))
        } catch (ignored: SQLiteFullException) {
        }

    }

    override fun getLatestRecord(): BloodPressure? = database.getLatestReminder()

    /**
     * Updates the stored record, removes it from both in-memory caches, then posts a RecordHolder
     * on EventBus.
     */
    override fun addRecord(bloodPressure: BloodPressure) {
        database.updateReminder(bloodPressure)
        BloodPressureData.removeBloodPressure(bloodPressure)
        HeartRateManager.deleteBloodPressure(bloodPressure)
        EventBus.getDefault().post(RecordHolder(bloodPressure))
    }
}
