package permission.request

/** All-files access can't be asked for below R: the step finishes without it. */
class AllFilesAccessAction(private val fragment: PermissionFragment) : Runnable {

    override fun run() {
        fragment.step.finish()
    }
}
