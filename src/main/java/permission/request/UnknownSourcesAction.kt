package permission.request

/** Installs from unknown sources can't be asked for per app below O: the step finishes without it. */
class UnknownSourcesAction(private val fragment: PermissionFragment) : Runnable {

    override fun run() {
        fragment.step.finish()
    }
}
