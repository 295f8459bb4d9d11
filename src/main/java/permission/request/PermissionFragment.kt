/*
 * Keeps one result launcher for each kind of permission ask and turns every result into a Runnable
 * that is posted to the main thread. requestNow and forwardToSettings store the request and step
 * before they launch. The step then sees the outcome: it is filed as granted or denied, checked
 * again, or handed back to prepareRequest after the settings page. If request or step was never
 * set, the result is dropped.
 */
package permission.request

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import fragments.ActivityResultAction
import fragments.PermissionsResultAction
import permission.PermissionResultTask

/**
 * Headless fragment that owns the result launchers of a permission request. request and step are
 * set before each launch, so the result reaches the step that asked.
 */
class PermissionFragment : Fragment() {

    companion object {
        const val TAG = "PermissionFragment"
    }

    lateinit var request: PermissionRequest
    lateinit var step: PermissionStep

    private val handler = Handler(Looper.getMainLooper())

    /**
     * registerForActivityResult has to run before the fragment is created, so every launcher is a
     * property initializer.
     */
    private val normalLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            runAction(PermissionsResultAction(this, it))
        }

    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // The contract returns only a Boolean, so the permission name is fixed per launcher;
            // this one serves background location alone.
            runAction(PermissionResultTask(this, it, Manifest.permission.ACCESS_BACKGROUND_LOCATION))
        }

    val sensorsLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            runAction(PermissionResultTask(this, it, Manifest.permission.BODY_SENSORS_BACKGROUND))
        }

    val storageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            runAction(ActivityResultAction(this))
        }

    val installLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            runAction(OrderBloodPressure(this))
        }

    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // After the settings page, the step reconsiders request.forwardPermissions as a fresh
            // list, which may now be partly granted.
            if (canOpenSettings()) {
                step.prepareRequest(ArrayList(request.forwardPermissions))
            }
        }

    /** True while a request is running through this fragment. */
    fun canOpenSettings(): Boolean = ::request.isInitialized && ::step.isInitialized

    /** Runs a result on the main thread once the fragment is back, if the request is still on. */
    fun runAction(action: Runnable) {
        // The check runs when the posted action executes, not when it is posted.
        handler.post {
            if (canOpenSettings()) {
                action.run()
            }
        }
    }

    fun requestNow(request: PermissionRequest, step: PermissionStep, permissions: List<String>) {
        this.request = request
        this.step = step
        normalLauncher.launch(permissions.toTypedArray())
    }

    fun forwardToSettings(request: PermissionRequest, step: PermissionStep) {
        this.request = request
        this.step = step
        // requireActivity throws if the fragment is detached, so this must be called while it is
        // attached.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", requireActivity().packageName, null))
        settingsLauncher.launch(intent)
    }
}
