package app.async

import android.hardware.camera2.CameraCharacteristics
import cameracompat.CharacteristicsCompat
import camerainterop.CharacteristicsLookup
import com.google.android.gms.tasks.OnSuccessListener
import permission.PermissionHost
import permission.PermissionResultTask

/**
 * One delegate serves three interfaces. Each method casts it to a different type, so only the
 * method matching its real type may be called.
 */
class ListenerAdapter(@JvmField val delegate: Any?) :
    CharacteristicsLookup,
    androidx.activity.result.b_2,
    OnSuccessListener<Any?> {

    override fun a(cameraId: Any?) {
        with(delegate as PermissionHost) {
            // The argument is cast to Boolean?, so any other type throws.
            post(PermissionResultTask(this, cameraId as Boolean?))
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
