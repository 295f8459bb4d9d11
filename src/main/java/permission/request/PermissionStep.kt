package permission.request

import permissionrequest.ReasonScope

/**
 * One link of a permission request. request() checks and asks for what this step handles, and
 * prepareRequest() asks again for the given permissions after the user agreed to an explanation.
 * finish() hands over to the next step, or ends the request after the last one.
 */
abstract class PermissionStep(@JvmField val request: PermissionRequest) {

    var next: PermissionStep? = null

    /** The scope the explain and settings callbacks answer through. */
    val consentFragment = ReasonScope(request, this)

    abstract fun request()

    abstract fun prepareRequest(rationales: List<String>)

    fun finish() {
        val nextStep = next
        if (nextStep != null) {
            nextStep.request()
        } else {
            request.endRequest()
        }
    }
}
