/*
 * Click handler calling the fragment's openMeasure, ignoring the clicked view.
 */
package app.tracker

import android.view.View

class ToggleOnClick(private val fragment: HeartRateFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.openMeasure()
    }
}
