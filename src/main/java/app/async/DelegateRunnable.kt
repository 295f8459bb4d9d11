/*
 * Runs one of four actions chosen by kind, casting target to the type each needs: processing a
 * deferred camera task, two static helper calls, or showing a showcase view on the add-record
 * screen.
 */
package app.async

import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import com.applovin.adview.AppLovinFullscreenActivity
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.PlusAddRecordActivity

/**
 * Kinds 0 to 2 are matched exactly; every other value, negatives included, requires target to be a
 * PlusAddRecordActivity.
 */
class DelegateRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() { when (kind) {
        0 -> DeferredCameraTask.process(target as DeferredCameraTask)
        1 -> AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity)
        2 -> com.applovin.impl.adview.activity.b.f_2.n(target as com.applovin.impl.adview.activity.b.f_2)
        else -> {
            val activity = target as PlusAddRecordActivity
            val defaultIndex = PlusAddRecordActivity.DEFAULT_INDEX
            // The queue holds one view; it is shown first and then kept on the activity as
            // queue.
            val queue = FancyShowCaseQueue()
            val view: FancyShowCaseView = activity.fancyView4
            queue.add(view)
            queue.show()
            activity.queue = queue
        }
    } }
}
