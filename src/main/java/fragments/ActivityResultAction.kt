package fragments

import permission.request.PermissionFragment

/**
 * Back from the all-files-access settings page: the step checks again, and finishes once access
 * is held.
 */
class ActivityResultAction(private val fragment: PermissionFragment) : Runnable {

    override fun run() {
        fragment.step.request()
    }
}
