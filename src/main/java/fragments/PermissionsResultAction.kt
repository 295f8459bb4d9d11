package fragments

import permission.request.PermissionFragment

/**
 * Result of the ordinary runtime permissions: each one is filed as granted, denied (the system may
 * still ask again) or permanently denied, then the step goes on.
 */
class PermissionsResultAction(
    private val fragment: PermissionFragment,
    private val results: Map<String, Boolean>
) : Runnable {

    override fun run() {
        val request = fragment.request
        for ((permission, granted) in results) {
            if (granted) {
                request.grantedPermissions.add(permission)
                request.deniedPermissions.remove(permission)
                request.permanentDeniedPermissions.remove(permission)
            } else if (fragment.shouldShowRequestPermissionRationale(permission)) {
                request.deniedPermissions.add(permission)
            } else {
                request.deniedPermissions.remove(permission)
                request.permanentDeniedPermissions.add(permission)
            }
        }
        fragment.step.finish()
    }
}
