/*
 * Shows the request's permission dialog for the denied list, passing its step, true and an
 * explanatory message.
 */
package app.export

import permissionrequest.ReasonScope

class PermissionDeniedNotifier(
    private val permissionRequester : ReasonScope,
    private val deniedList : List<String>
) {
    fun run(){
        permissionRequester.request.showHandlePermissionDialog(permissionRequester.step, true, deniedList,
            "Core fundamental are based on these permissions")
    }
}
