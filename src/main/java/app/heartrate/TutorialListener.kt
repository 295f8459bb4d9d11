package app.heartrate

import android.view.View
import app.dialog.ViewCallback

/**
 * Gets the inflated add-record tutorial of the manual heart-rate screen; tapping it closes the
 * tutorial.
 */
class TutorialListener(private val fragment: NewHeartRateManuallyFragment) : ViewCallback {
    override fun onClick2(view: View) {
        view.setOnClickListener { fragment.tutorialView.hide() }
    }
}
