package androidx.appcompat.widget

import app.fragment.MeasureHomeFragment
import me.toptas.fancyshowcase.FancyShowCaseQueue

/**
 * The measure tab tutorial's next step, posted once its first showcase is closed and the page has
 * scrolled down: the second showcase (the chart) is shown in a new queue, which its own close
 * button cancels.
 */
class r1_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        val fragment = target as MeasureHomeFragment
        fragment.queue = FancyShowCaseQueue().add(fragment.fancyView2)
        fragment.queue.show()
    }
}
