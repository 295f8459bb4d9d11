package app.export

class PermissionDeniedNotifier(
    private val permissionRequester : we.c_2,
    private val deniedList : List<String>
) {
    /**
     * Same call shape as PermissionSettingsRedirect, but with the flag true.
     */
    fun run(){
        permissionRequester.a.f(permissionRequester.b, true, deniedList,
            "Core fundamental are based on these permissions")
    }
}
