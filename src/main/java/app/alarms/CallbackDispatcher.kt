/*
 * Routes several unrelated callbacks through one object. Each interface method casts target to the
 * type it expects, so an instance serves only the callback matching its target, and calling any
 * other method throws ClassCastException. The callbacks cover output rotation, camera
 * characteristic lookup, reminder rescheduling, alarm activity results, success forwarding and
 * campaign eligibility filtering.
 */
package app.alarms

import android.app.Activity
import android.hardware.camera2.CameraCharacteristics
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.OnSuccessListener
import com.torvozo.bloodpressurepro.ui.activities.reminder.AlarmActivity

import app.reminders.NewReminderAddedCoroutine
import app.callbacks.Callback1
import analytics.CampaignCacheClient
import app.camera.OutputSurface
import app.camera.ProcessorNode
import app.camera2.CharacteristicsCompat
import app.camerainterop.CharacteristicsProvider
import app.campaigns.CampaignEntry
import app.rx.Filter
import app.sync.SyncGuard
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class CallbackDispatcher(val target: Any) : SyncGuard.Section<Any?>,
    ActivityResultCallback<ActivityResult>, CharacteristicsProvider,
    androidx.camera.core.p_2.e_2, Filter<Any>, OnSuccessListener<Any> {

    /**
     * Target must be a map from output configs to output surfaces, and every entry is updated.
     */
    override fun b(info: androidx.camera.core.p_2.d_2) {
        val outputs = target as Map<*, *>
        outputs.entries.forEach { entry ->
            val config = entry.key as ProcessorNode.OutConfig
            // Rotation is the info value minus the output's own rotation, negated when mirrored,
            // then wrapped into 0..359. Example: 0 minus 90 gives -90, which wraps to 270, or to
            // 90 when mirrored.
            var rotation = info.b() - config.getRotationDegrees()
            if (config.isMirroring()) {
                rotation = -rotation
            }
            (entry.value as OutputSurface).setRotationDegrees(((rotation % 360) + 360) % 360)
        }
    }

    /**
     * Target must be a CharacteristicsCompat, and the key is passed through unchanged.
     */
    override fun getCharacteristic(key: CameraCharacteristics.Key<*>): Any? {
        val characteristics = target as CharacteristicsCompat
        return characteristics.get(key)
    }

    /**
     * Schedules every context the store loads with a second argument of 1; the section's result is
     * always null.
     */
    override fun execute(): Any? {
        val task = target as ReminderSyncTask
        task.store.loadContexts().forEach {
            task.scheduler.schedule(it, 1)
        }
        return null
    }

    override fun onActivityResult(result: ActivityResult) {
        val activity = target as AlarmActivity
        // Cancelled results, and OK results without data, are ignored.
        val data = if (result.resultCode == Activity.RESULT_OK) result.data else null
        if (data != null) {
            // A missing extra yields -1, which is still passed to the coroutine.
            val reminderId = data.getLongExtra("extra_reminder_id", -1L)
            val model = activity.viewModel
            // Runs in viewModelScope, so the work is cancelled when the view model is cleared.
            model.viewModelScope.launch { NewReminderAddedCoroutine(model, reminderId).invoke() }
        }
    }

    /**
     * Passes the success value straight to the wrapped callback and discards the callback's
     * result.
     */
    override fun onSuccess(value: Any) {
        val callback = target as Callback1<Any, Any?>
        callback.invoke(value)
    }

    override fun test(value: Any): Boolean {
        val cache = target as CampaignCacheClient
        val campaign = value as CampaignEntry
        // An expiration of 0 means none is set; otherwise the campaign passes only while now is
        // strictly before it.
        val expiration = campaign.getExpiration()
        val now = cache.clock.now()
        // A missing cache file counts as eligible. A file modified at 1,000 ms keeps campaigns
        // eligible while now is below 86,401,000 ms.
        val cacheFile = File(cache.application.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file")
        // Without an expiration, the campaign stays eligible for a day after the cache file was written
        return if (expiration != 0L) now < expiration else !cacheFile.exists() || now < cacheFile.lastModified() + TimeUnit.DAYS.toMillis(1L)
    }
}
