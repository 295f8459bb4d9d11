package ui.gauge

import me.toptas.fancyshowcase.FancyShowCaseView

/**
 * Posted once the showcase's focus is measured; puts the showcase on screen.
 */
internal class DelayedRunner(private val view: FancyShowCaseView) : Runnable {

    override fun run() {
        view.reveal()
    }
}
