/*
 * Handles the unknown-sources install step of a PermissionRequest. request() checks whether
 * REQUEST_INSTALL_PACKAGES still has to be asked for and passes it to dataLoader.reload; otherwise
 * it calls finish(). prepareRequest opens the per-app unknown sources settings through
 * installLauncher, or runs UnknownSourcesAction below API 26 when canOpenSettings() allows.
 */
package permission.request

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

class InstallPackagesPermission(
    request: PermissionRequest
) : PermissionStep(request) {

    override fun prepareRequest(rationales: List<String>) {
        // The fragment fields are set before the launch, so they are present when the settings
        // screen returns.
        request.fragment.apply {
            this.request = this@InstallPackagesPermission.request
            step = this@InstallPackagesPermission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val intent = Intent(
                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES
                ).setData(
                    Uri.parse("package:" + requireActivity().packageName)
                )
                installLauncher.launch(intent)
            } else if (canOpenSettings()) {
                runAction(UnknownSourcesAction(this))
            }
        }
    }

    override fun request() {
        request.apply {
            val isPending = pendingPermissions.contains(
                Manifest.permission.REQUEST_INSTALL_PACKAGES
            )

            // The branches run in order, so canRequestPackageInstalls, an API 26 method, is
            // reached only on O or later with a target SDK of at least O.
            val shouldRequest = isPending && when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> false
                targetSdkVersion < Build.VERSION_CODES.O -> false
                context.packageManager.canRequestPackageInstalls() -> false
                else -> true
            }

            if (shouldRequest) {
                val dataLoader = request.dataLoader
                // With no dataLoader, finish() is called even if installs are not yet allowed.
                if (dataLoader == null) {
                    finish()
                } else {
                    dataLoader.reload(
                        consentFragment,
                        arrayListOf<String>(
                            Manifest.permission.REQUEST_INSTALL_PACKAGES
                        )
                    )
                }
            } else {
                finish()
            }
        }
    }

}
