/*
 * Handles the background body sensors step of a PermissionRequest, with the same shape as the
 * background location step but using BODY_SENSORS_BACKGROUND and the fragment's sensorsLauncher.
 * request() decides whether to ask. It then goes through dataLoader.reload or launches
 * sensorsLauncher itself, and prepareRequest makes that same launch.
 */
package permission.request

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build

class BodySensorsBackgroundPermission(request: PermissionRequest) :
    PermissionStep(request) {

    override fun prepareRequest(rationales: List<String>) {
        // The fragment fields are assigned before launching, so they are in place when the result
        // comes back.
        request.fragment.apply {
            this.request = this@BodySensorsBackgroundPermission.request
            step = this@BodySensorsBackgroundPermission
            sensorsLauncher.launch(Manifest.permission.BODY_SENSORS_BACKGROUND)
        }
    }

    override fun request() {
        request.apply {
            val isPending = pendingPermissions.contains(
                Manifest.permission.BODY_SENSORS_BACKGROUND
            )

            val shouldRequest = isPending && when {
                // BODY_SENSORS_BACKGROUND exists only from API 33, so below TIRAMISU it is counted
                // as granted at once. This runs only for a pending entry, because &&
                // short-circuits.
                Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
                    pendingPermissions.remove(Manifest.permission.BODY_SENSORS_BACKGROUND)
                    grantedPermissions.add(Manifest.permission.BODY_SENSORS_BACKGROUND)
                    false
                }

                // When it is already granted, finish() runs and the entry stays in
                // pendingPermissions.
                androidx.core.content.ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.BODY_SENSORS_BACKGROUND
                ) == PackageManager.PERMISSION_GRANTED -> false

                // Background sensor access needs the foreground sensor permission first
                else -> {
                    androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.BODY_SENSORS) ==
                            PackageManager.PERMISSION_GRANTED
                }
            }

            if (shouldRequest) {
                val dataLoader = request.dataLoader
                if (dataLoader == null) {
                    fragment.request = this
                    fragment.step = this@BodySensorsBackgroundPermission
                    fragment.sensorsLauncher.launch(Manifest.permission.BODY_SENSORS_BACKGROUND)
                } else {
                    dataLoader.reload(
                        consentFragment,
                        arrayListOf<String>(Manifest.permission.BODY_SENSORS_BACKGROUND)
                    )
                }
            } else {
                finish()
            }
        }
    }

}
