/*
 * Handles the background location step of a PermissionRequest. request() settles the case without
 * a prompt where it can. Otherwise it asks for ACCESS_BACKGROUND_LOCATION through
 * dataLoader.reload, or, when there is no dataLoader, by launching the fragment's
 * permissionLauncher directly, the same launch prepareRequest makes.
 */
package permission.request

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build

class BackgroundLocationPermission(request: PermissionRequest) : PermissionStep(request) {

    override fun prepareRequest(rationales: List<String>) {
        // Records the request and this step on the fragment before the launch, so both are set
        // when the result arrives.
        request.fragment.apply {
            this.request = this@BackgroundLocationPermission.request
            step = this@BackgroundLocationPermission
            permissionLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
    }

    override fun request() {
        request.apply {

            val isPending = pendingPermissions.contains(
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )

            // The when runs only for a pending permission, since && short-circuits, so its side
            // effects touch only pending requests.
            val shouldRequest = isPending && when {

                // The permission was added in API 29, so on older systems it is moved straight
                // from pending to granted.
                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                    pendingPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    grantedPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    false
                }

                // When it is already granted, finish() runs and the entry stays in
                // pendingPermissions.
                androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED -> false

                // Background location is only asked for once a foreground location permission is held
                else -> {
                    androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED ||
                            androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED
                }
            }

            if (shouldRequest) {
                val dataLoader = request.dataLoader
                if (dataLoader == null) {
                    // Here this is the PermissionRequest, because the block runs inside
                    // request.apply.
                    fragment.request = this
                    fragment.step = this@BackgroundLocationPermission
                    fragment.permissionLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                } else {
                    dataLoader.reload(
                        consentFragment,
                        arrayListOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    )
                }
            } else {
                finish()
            }

        }
    }

}
