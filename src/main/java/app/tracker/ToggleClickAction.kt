/*
 * Click handler that ignores the clicked view and asks the stress fragment to check camera
 * permission.
 */
package app.tracker

import android.view.View

class ToggleClickAction(
    private val fragment: TrackerHomeStressFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val index = TrackerHomeStressFragment.DEFAULT_INDEX
        fragment.checkCameraPermission()
    }
}
