package permission.request

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Runs a permission request: first the ordinary runtime permissions together, then the steps
 * linked from head.
 */
class PermissionRequester(private val permissionRequest: PermissionRequest) {

    var head: PermissionStep? = null

    fun request() {
        NormalPermissions(permissionRequest).also { it.next = head }.request()
    }

    /** Asks for every ordinary permission not held yet in one system dialog. */
    private class NormalPermissions(request: PermissionRequest) : PermissionStep(request) {

        override fun request() {
            val toRequest = request.normalPermissions.filter {
                ContextCompat.checkSelfPermission(request.context, it) != PackageManager.PERMISSION_GRANTED
            }
            request.grantedPermissions.addAll(request.normalPermissions.filter { it !in toRequest })
            if (toRequest.isEmpty()) {
                finish()
            } else {
                prepareRequest(toRequest)
            }
        }

        override fun prepareRequest(rationales: List<String>) {
            request.fragment.requestNow(request, this, rationales)
        }
    }
}
