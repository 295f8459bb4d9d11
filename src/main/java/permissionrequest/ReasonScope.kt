package permissionrequest

import permission.request.PermissionRequest
import permission.request.PermissionStep

/**
 * What an explain or settings callback answers through: the request and the step that asked, so
 * the dialog it shows can ask again or let the step finish.
 */
class ReasonScope(val request: PermissionRequest, val step: PermissionStep)
