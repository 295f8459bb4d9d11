/*
 * Recomputes the showcase presenter's geometry from the current device metrics and focused view,
 * then posts a DelayedRunner on the activity's root view.
 */
package ui.gauge

import me.toptas.fancyshowcase.FancyShowCaseView
import viewutils.rootView

internal class LayoutUpdater(private val view: FancyShowCaseView) : Function0<Unit> {

    override fun invoke() {
        val v = view
        val presenter = v.presenter
        val device = presenter.device
        // Refreshed first so that the screen and status bar heights read next are current.
        device.refresh()
        val props = presenter.props
        // For example, a 2000 px screen with an 80 px status bar and fitSystemWindows off gives
        // 1920.
        presenter.bitmapHeight = device.screenHeight() - if (props.fitSystemWindows) 0 else device.statusBarHeight()
        val target = props.focusedView
        if (target != null) {
            presenter.focusWidth = (target.width() * props.sizeFactor).toInt()
            presenter.focusHeight = (props.focusedView!!.height() * props.sizeFactor).toInt()
            props.focusedView?.let {
                val center = presenter.circleCenter(it)
                presenter.circleCenterX = center.x
                presenter.circleCenterY = center.y
            }
            // Circle radius is half the target's diagonal, scaled by the radius factor
            presenter.circleRadius = ((Math.hypot(props.focusedView!!.width().toDouble(), props.focusedView!!.height().toDouble()) / 2).toInt() * props.radiusFactor).toInt()
            presenter.hasFocus = true
        } else {
            presenter.hasFocus = false
        }
        // Stores the root on the view before posting, and DelayedRunner runs after options.delay
        // milliseconds.
        v.activity.rootView().also { v.root = it }.postDelayed(DelayedRunner(v), v.options.delay)
    }
}
