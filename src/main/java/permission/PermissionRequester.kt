package permission

import androidx.activity.result.contract.ActivityResultContracts
import base.NotificationPermissionCallback

/**
 * Asks for the runtime permissions set in permissions, from the callback's activity, and reports
 * the granted and denied ones to the callback.
 */
object PermissionRequester {

    var permissions: List<String> = emptyList()

    fun request(callback: NotificationPermissionCallback) {
        val requested = permissions
        // Registered through the activity's registry, so it may be called after onStart; it is
        // unregistered once the result comes back.
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = callback.activity.activityResultRegistry.register(
            "permission_requester_" + requested.joinToString(","),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            val grantedList = requested.filter { result[it] == true }
            val deniedList = requested.filter { result[it] != true }
            launcher?.unregister()
            callback.onResult(deniedList.isEmpty(), grantedList, deniedList)
        }
        launcher.launch(requested.toTypedArray())
    }
}
