package permission.request

/**
 * Denied permissions the system may still ask for: the request's dataLoader explains why they are
 * needed, and on agreement they are asked for once more.
 */
class PermissionExplainListener(request: PermissionRequest) : PermissionStep(request) {

    override fun request() {
        val dataLoader = request.dataLoader
        if (request.deniedPermissions.isNotEmpty() && dataLoader != null) {
            dataLoader.reload(consentFragment, request.deniedPermissions.toList())
        } else {
            finish()
        }
    }

    override fun prepareRequest(rationales: List<String>) {
        request.fragment.requestNow(request, this, rationales)
    }
}
