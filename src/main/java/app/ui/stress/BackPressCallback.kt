/*
 * Sends the system back press on the detail screen to `finishHostActivity`, so back closes the
 * host activity.
 */
package app.ui.stress

import androidx.activity.OnBackPressedCallback

/**
 * Passing `true` makes the callback enabled as soon as it is created.
 */
class BackPressCallback(
    private val fragment: HeartRateAndStressDetailFragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.finishHostActivity()
    }
}
