/*
 * Imports records from the URI in the start intent's data on a background coroutine, then stops
 * the service for that start request. The job is kept so onDestroy can cancel an import still
 * running; the repository fields are not read in this class.
 */
package com.torvozo.bloodpressurepro.services

import android.content.Intent
import android.os.IBinder
import app.bloodsugar.BloodSugarRepository
import app.heartrate.data.HeartRateRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.bloodpressure.BloodPressureRepository
import app.bloodpressure.WeightRepository
import servicebase.BaseImportService

class ServiceImport : BaseImportService() {

    lateinit var heartRateRepository: HeartRateRepository

    @JvmField var preferenceStore: BloodPressureRepository? = null
    @JvmField var profileStore: WeightRepository? = null
    @JvmField var measurementRepository: BloodSugarRepository? = null

    /**
     * Holds only the latest import; a second start command overwrites it, so onDestroy cancels
     * just the newest coroutine.
     */
    var job: Job? = null

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val uriImport = intent?.data
        uriImport?.also {
            // Imports on the IO dispatcher, then stops the service on the main thread
            job = CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.IO) {
                    importRecords(this@ServiceImport, it)
                }
                withContext(Dispatchers.Main) {
                    // stopSelf(startId) stops the service only if startId is still the newest
                    // start request, so an earlier import finishing does not end a later one.
                    stopSelf(startId)
                }
            }
        }
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
