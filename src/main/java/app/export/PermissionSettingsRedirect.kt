/*
 * Shows the same permission dialog as the denied notifier, but passes false as the second argument
 * with a message pointing to Settings.
 */
package app.export

import permissionrequest.ReasonScope

class PermissionSettingsRedirect(
    private val requester : ReasonScope,
    private val deniedList : List<String>
){
    fun run(){

        val permissionList =  requester.request
        val isPermanentlyDeclined = requester.step
        permissionList.showHandlePermissionDialog(isPermanentlyDeclined, false,deniedList,"You need to allow necessary permissions in Settings manually")
    }
}
