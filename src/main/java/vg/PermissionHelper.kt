package vg

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Asks for the runtime permissions set in permissions from the given activity and reports the
 * answer to onResult: 1 when every one was granted, 0 otherwise.
 */
object PermissionHelper {

    var permissions: List<String> = emptyList()

    fun request(activity: ComponentActivity, onResult: (Int) -> Unit) {
        val requested = permissions
        // Registered through the activity's registry, so it may be called after onStart; it is
        // unregistered once the answer comes back.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permission_helper_" + requested.joinToString(","),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            onResult(if (requested.all { result[it] == true }) 1 else 0)
        }
        launcher.launch(requested.toTypedArray())
    }
}
