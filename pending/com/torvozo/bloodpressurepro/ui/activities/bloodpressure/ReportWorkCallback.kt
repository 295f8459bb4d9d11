package com.torvozo.bloodpressurepro.ui.activities.bloodpressure

import app.ads4.AdEventListener
import scopes.LifecycleScopes

class ReportWorkCallback(private val activity: DetailBloodHistoryActivity) : AdEventListener {

    /**
     * Export runs in the activity's lifecycle scope when this callback fires.
     */
    override fun onWork() {
        LifecycleScopes.of(activity).launchTask {
            activity.exportData()
        }
    }

    override fun onAdUnavailable() {
    }

}
