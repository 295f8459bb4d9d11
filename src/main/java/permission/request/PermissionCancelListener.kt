package permission.request

import android.Manifest

/**
 * Special permissions that no step of this request asks for are cancelled: they leave pending and
 * are reported as denied.
 */
class PermissionCancelListener(request: PermissionRequest) : PermissionStep(request) {

    private val handled = setOf(
        Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        Manifest.permission.MANAGE_EXTERNAL_STORAGE,
        Manifest.permission.REQUEST_INSTALL_PACKAGES,
        Manifest.permission.BODY_SENSORS_BACKGROUND
    )

    override fun request() {
        val cancelled = request.pendingPermissions.filter { it !in handled }
        request.pendingPermissions.removeAll(cancelled.toSet())
        request.deniedPermissions.addAll(cancelled)
        finish()
    }

    override fun prepareRequest(rationales: List<String>) {
        finish()
    }
}
