/*
 * Implements HeartRateRepository over a RecordStore. Both saveHeartRate and insertHeartRate post
 * HeartRateEvent.UPDATED on the default EventBus after touching the store. An insert also logs a
 * Firebase "save" event and saves a LastDataFeature built from the pulse and the store's record
 * count. The reads pick between two RecordStore queries by a Boolean flag. Only the list query
 * moves to Dispatchers.IO; the other calls run on the caller's thread.
 */
package app.heartrate.data

import analytics.Analytics
import app.bloodpressure.model.BloodPressure
import app.bloodpressure.model.LastDataFeature
import app.health.dao.RecordStore
import com.google.firebase.analytics.FirebaseAnalytics
import com.torvozo.bloodpressurepro.App
import org.greenrobot.eventbus.EventBus
import heartrate.HeartRateEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HeartRateRepositoryImpl(val dao:RecordStore): HeartRateRepository {
    fun saveHeartRate(heartRate: BloodPressure) {
        dao.deleteReminder(heartRate)
        EventBus.getDefault().post(HeartRateEvent.UPDATED)
    }

    override fun insertHeartRate(heartRate: BloodPressure): Long {
        val id = dao.insertSchedule(heartRate)

        // The analytics event is logged only for a non-negative id. The setting save, the event
        // post and the id assignment run for any id.
        if (id>=0){
            FirebaseAnalytics.getInstance(App.getContext()).logEvent("save", Analytics.bundle.apply {
                clear()
                putLong("save_heart_rate", id)
            })
        }
        App.instance().saveSetting(LastDataFeature(2,heartRate.pulse.toString(), dao.getCount().toString()))
        EventBus.getDefault().post(HeartRateEvent.UPDATED)
        heartRate.id=id
        return id
    }

    override fun getLastHeartRate(active: Boolean): BloodPressure? {
        return if (active) dao.getActiveReminder()
        else dao.getFirstReminder()
    }

    override suspend fun getAllMeasurement(activeOnly: Boolean): List<BloodPressure> = withContext(Dispatchers.IO) {
        return@withContext if (activeOnly) dao.getAllModels() else dao.getArchived()
    }
}
