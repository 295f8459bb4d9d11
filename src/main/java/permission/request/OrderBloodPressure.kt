package permission.request

/**
 * Back from the unknown-sources settings page: the step checks again, and finishes once installs
 * are allowed.
 */
class OrderBloodPressure(private val fragment: PermissionFragment) : Runnable {

    override fun run() {
        fragment.step.request()
    }
}
