/*
 * Handles the all-files storage access step of a PermissionRequest. request() decides whether
 * MANAGE_EXTERNAL_STORAGE still needs asking. It then either calls finish() or hands the
 * permission to dataLoader.reload together with consentFragment. prepareRequest opens the system
 * settings screen through the fragment's storageLauncher, or runs AllFilesAccessAction when
 * canOpenSettings() allows.
 */
package permission.request

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings

class AllFilesAccessPermission(
    request: PermissionRequest
) : PermissionStep(request) {

    override fun prepareRequest(rationales: List<String>) {
        // Stores the request and this step on the fragment before launching anything, so both are
        // set when the settings screen returns.
        request.fragment.apply {
            this.request = this@AllFilesAccessPermission.request
            step = this@AllFilesAccessPermission
            // The SDK check comes first because isExternalStorageManager exists only from API 30.
            // If neither branch applies, nothing is launched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                var intent: Intent = Intent(
                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                ).setData(
                    Uri.parse("package:" + requireActivity().packageName)
                )
                // Fall back to the generic settings screen when the app-specific one is missing
                if (intent.resolveActivity(requireActivity().packageManager) == null) {
                    intent = Intent(
                        Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                    )
                }
                storageLauncher.launch(intent)
            } else if (canOpenSettings()) {
                runAction(AllFilesAccessAction(this))
            }
        }
    }

    override fun request() {
        request.apply {
            val isPending = pendingPermissions.contains(
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
            )

            // Below R the permission stays in pendingPermissions and only finish() runs.
            val shouldRequest = isPending && when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.R -> false
                Environment.isExternalStorageManager() -> false
                else -> true
            }

            if (shouldRequest) {
                val dataLoader = request.dataLoader
                // Without a dataLoader, finish() is called even when access is still missing.
                if (dataLoader == null) {
                    finish()
                } else {
                    dataLoader.reload(
                        consentFragment,
                        arrayListOf<String>(
                            Manifest.permission.MANAGE_EXTERNAL_STORAGE
                        )
                    )
                }
            } else {
                finish()
            }
        }
    }
}
