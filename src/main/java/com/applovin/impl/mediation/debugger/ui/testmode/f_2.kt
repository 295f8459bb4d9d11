package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.DetailBloodHistoryActivity

/**
 * Shared click listener; kind picks the branch and target must be the type that branch casts to.
 * Kind 2 is the cancel button of the advice ad countdown on the blood-pressure detail screen: the
 * countdown stops and the watch-video button comes back.
 */
class f_2(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            2 -> {
                val activity = target as DetailBloodHistoryActivity
                activity.cancelCountdown()
                activity.showWatchVideoButton()
            }
        }
    }
}
