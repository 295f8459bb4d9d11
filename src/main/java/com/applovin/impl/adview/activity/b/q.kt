/*
 * Runnable dispatcher in which a selects the action and b is cast to match; any value other than 0
 * or 1 starts a showcase on the add-record screen.
 */
package com.applovin.impl.adview.activity.b

import com.unity3d.services.banners.view.ScarBannerContainer
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.PlusAddRecordActivity
import me.toptas.fancyshowcase.FancyShowCaseQueue

class q(@JvmField val b: Any, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            0 -> f_2.j(b as f_2)
            1 -> ScarBannerContainer.a(b as ScarBannerContainer)
            else -> {
                val activity = b as PlusAddRecordActivity
                val queue = FancyShowCaseQueue()
                queue.add(activity.fancyView2)
                queue.show()
                // Stored after show, so the activity holds the queue that is already running.
                activity.queue = queue
            }
        }
    }
}
