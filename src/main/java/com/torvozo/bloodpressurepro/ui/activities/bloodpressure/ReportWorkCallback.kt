package com.torvozo.bloodpressurepro.ui.activities.bloodpressure

import app.ads4.AdEventListener
import androidx.lifecycle.lifecycleScope

class ReportWorkCallback(private val activity: DetailBloodHistoryActivity) : AdEventListener {

    /**
     * The advice opens in the activity's lifecycle scope once the ad has closed.
     */
    override fun onAdClosed() {
        activity.lifecycleScope.launchWhenStarted {
            activity.onAdClosed()
        }
    }

    override fun onAdUnavailable() {
    }

}
