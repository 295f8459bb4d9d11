/*
 * Implements FitDataSource by passing flag work to AdSettings and samples to RecordStore.
 */
package app.reminder.data

import app.health.dao.RecordStore
import app.reminder.defaults.DefaultReminderProvider
import app.settings.AdSettings
import reminder.Reminder

class FitDataSourceImpl(
    provider: DefaultReminderProvider,
    val sampleDao: RecordStore,

    val fitSession: AdSettings
): FitDataSource {
    /**
     * Syncing only clears the first-run flag.
     */
    override fun sync() {
        fitSession.clearFirstRun()
    }

    override fun isAuthorized(): Boolean {
        return fitSession.isInterstitialBlocked()
    }

    /**
     * Samples are inserted one at a time in list order. An empty list writes nothing.
     */
    override fun storeSamples(samples: List<Reminder>) {
        samples.forEach {
            sampleDao.insertModel(it)
        }
    }
}
