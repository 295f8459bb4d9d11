/*
 * When invoked, registers a global layout listener on the view's tree observer that wraps a
 * LayoutReadyAction for the view.
 */
package ui.gauge

import listeners.ViewLayoutListener
import me.toptas.fancyshowcase.FancyShowCaseView

internal class GlobalLayoutRegistrar(private val view: FancyShowCaseView) : Function0<Unit> {

    override fun invoke() {
        val v = view
        val listener = LayoutReadyAction(v)
        v.viewTreeObserver.addOnGlobalLayoutListener(ViewLayoutListener(v, listener))
    }
}
