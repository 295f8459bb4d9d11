package permission.request

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.export.DataLoader

/**
 * One permission request: the runtime permissions asked together (normalPermissions), the ones
 * that need their own step (pendingPermissions), and what has come back so far. The request runs
 * from an activity, or from a fragment's activity when activity is null.
 */
class PermissionRequest(
    private val fragmentActivity: FragmentActivity?,
    private val owner: Fragment?,
    val normalPermissions: MutableSet<String>,
    val pendingPermissions: MutableSet<String>
) {

    /** Explains denied permissions before asking again. */
    var dataLoader: DataLoader? = null

    /** Sends permanently denied permissions to the app's settings page. */
    var scopeCallback: RequestCallbacks.ExplainCallback? = null

    /** Gets the granted and denied lists once every step has run. */
    var modelWrapper: RequestCallbacks.ResultCallback? = null

    /** Requested orientation before the request locked it; put back when the request ends. */
    var originalOrientation = -1

    val grantedPermissions: MutableSet<String> = LinkedHashSet()
    val deniedPermissions: MutableSet<String> = LinkedHashSet()
    val permanentDeniedPermissions: MutableSet<String> = LinkedHashSet()

    /** Permissions to check again when the user comes back from the settings page. */
    var forwardPermissions: MutableSet<String> = LinkedHashSet()

    val context: Context
        get() = activity()

    val targetSdkVersion: Int
        get() = context.applicationInfo.targetSdkVersion

    fun activity(): FragmentActivity = fragmentActivity ?: owner!!.requireActivity()

    /** The headless fragment that owns the result launchers, added on first use. */
    val fragment: PermissionFragment
        get() {
            val fragmentManager = owner?.childFragmentManager ?: activity().supportFragmentManager
            val existing = fragmentManager.findFragmentByTag(PermissionFragment.TAG)
            if (existing is PermissionFragment) {
                return existing
            }
            val added = PermissionFragment()
            fragmentManager.beginTransaction().add(added, PermissionFragment.TAG).commitNowAllowingStateLoss()
            return added
        }

    fun isGranted(permission: String): Boolean {
        if (permission in grantedPermissions) {
            return true
        }
        return when (permission) {
            Manifest.permission.MANAGE_EXTERNAL_STORAGE ->
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()

            Manifest.permission.REQUEST_INSTALL_PACKAGES ->
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.packageManager.canRequestPackageInstalls()

            else -> ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Asks the user before the step goes on. With showReasonOrGoSettings true the positive button
     * asks for the permissions again; with false it opens the app's settings page. The negative
     * button lets the step finish with the permissions denied.
     */
    fun showHandlePermissionDialog(
        step: PermissionStep,
        showReasonOrGoSettings: Boolean,
        permissions: List<String>,
        message: String
    ) {
        AlertDialog.Builder(activity())
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                if (showReasonOrGoSettings) {
                    step.prepareRequest(permissions)
                } else {
                    forwardPermissions.clear()
                    forwardPermissions.addAll(permissions)
                    fragment.forwardToSettings(this, step)
                }
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> step.finish() }
            .show()
    }

    /** Called after the last step: reports the result and undoes what the request changed. */
    fun endRequest() {
        val requested = LinkedHashSet<String>()
        requested.addAll(normalPermissions)
        requested.addAll(pendingPermissions)
        requested.addAll(grantedPermissions)
        requested.addAll(deniedPermissions)
        requested.addAll(permanentDeniedPermissions)
        val grantedList = requested.filter { isGranted(it) }
        val deniedList = requested.filter { it !in grantedList }
        if (originalOrientation != -1) {
            activity().requestedOrientation = originalOrientation
        }
        fragment.let { it.parentFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss() }
        modelWrapper?.onResult(deniedList.isEmpty(), grantedList, deniedList)
    }
}
