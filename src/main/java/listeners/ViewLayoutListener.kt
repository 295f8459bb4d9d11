package listeners

import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs action once, on the next layout pass of view's tree, and then stops listening.
 */
class ViewLayoutListener(
    private val view: View,
    private val action: () -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        action()
    }
}
