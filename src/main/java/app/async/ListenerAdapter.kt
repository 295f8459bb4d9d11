/*
 * Adapts one delegate to three callback interfaces, and each callback casts the delegate to the
 * type it needs, so only the interface matching the delegate's real type can be called safely.
 * Permission results go to a PermissionFragment, characteristic lookups to a
 * CharacteristicsCompat, and task successes to a one-argument function.
 */
package app.async

import android.hardware.camera2.CameraCharacteristics
import cameracompat.CharacteristicsCompat
import camerainterop.CharacteristicsLookup
import com.google.android.gms.tasks.OnSuccessListener
import android.Manifest
import androidx.activity.result.ActivityResultCallback
import permission.request.PermissionFragment
import permission.PermissionResultTask

class ListenerAdapter(@JvmField val delegate: Any?) :
    CharacteristicsLookup,
    ActivityResultCallback<Boolean?>,
    OnSuccessListener<Any?> {

    override fun onActivityResult(granted: Boolean?) {
        with(delegate as PermissionFragment) {
            runAction(PermissionResultTask(this, granted, Manifest.permission.BODY_SENSORS_BACKGROUND))
        }
    }

    override fun get(key: CameraCharacteristics.Key<*>): Any? {
        return (delegate as CharacteristicsCompat).get(key)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (delegate as (Any?) -> Any?).invoke(result)
    }
}
