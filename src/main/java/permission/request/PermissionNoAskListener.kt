package permission.request

/**
 * Permanently denied permissions can only be granted on the app's settings page: the request's
 * scopeCallback offers to go there, and on the way back the permissions are checked again.
 */
class PermissionNoAskListener(request: PermissionRequest) : PermissionStep(request) {

    override fun request() {
        val scopeCallback = request.scopeCallback
        if (request.permanentDeniedPermissions.isNotEmpty() && scopeCallback != null) {
            scopeCallback.onExplainReason(consentFragment, ArrayList<Any?>(request.permanentDeniedPermissions))
        } else {
            finish()
        }
    }

    override fun prepareRequest(rationales: List<String>) {
        for (permission in rationales) {
            if (request.isGranted(permission)) {
                request.permanentDeniedPermissions.remove(permission)
                request.grantedPermissions.add(permission)
            }
        }
        finish()
    }
}
