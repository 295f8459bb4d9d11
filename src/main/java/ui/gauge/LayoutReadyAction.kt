package ui.gauge

import me.toptas.fancyshowcase.FancyShowCaseView

/**
 * Runs when the showcase's tree has been laid out: measures the focus, which then posts the
 * showcase.
 */
internal class LayoutReadyAction(private val view: FancyShowCaseView) : Function0<Unit> {

    override fun invoke() {
        LayoutUpdater(view).invoke()
    }
}
