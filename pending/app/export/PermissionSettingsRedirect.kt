package app.export

class PermissionSettingsRedirect(
    private val requester : wd.g_2,
    private val deniedList : List<String>
){
    fun run(){

        // Both casts throw ClassCastException if requester holds other types.
        val permissionList =  requester.a as we.v_2
        val isPermanentlyDeclined = requester.b as we.b_2
        permissionList.f(isPermanentlyDeclined, false,deniedList,"You need to allow necessary permissions in Settings manually")
    }
}
