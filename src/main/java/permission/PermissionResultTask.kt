package permission

import permission.request.PermissionFragment

/**
 * Result of a permission asked for on its own (background location, background body sensors).
 * Granted, the step goes on; denied, the request explains it or sends the user to settings when
 * it has a callback for that, and otherwise goes on without it.
 */
class PermissionResultTask(
    private val fragment: PermissionFragment,
    private val granted: Boolean?,
    private val permission: String
) : Runnable {

    override fun run() {
        val request = fragment.request
        val step = fragment.step
        request.pendingPermissions.remove(permission)
        if (granted == true) {
            request.grantedPermissions.add(permission)
            step.finish()
            return
        }
        val dataLoader = request.dataLoader
        val scopeCallback = request.scopeCallback
        val showRationale = fragment.shouldShowRequestPermissionRationale(permission)
        if (showRationale && dataLoader != null) {
            dataLoader.reload(step.consentFragment, listOf(permission))
        } else if (!showRationale && scopeCallback != null) {
            scopeCallback.onExplainReason(step.consentFragment, arrayListOf(permission))
        } else {
            step.finish()
        }
    }
}
