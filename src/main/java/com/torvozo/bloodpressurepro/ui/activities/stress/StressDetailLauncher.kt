/*
 * A no-argument callback that, when invoked, starts the stress detail screen for the held record,
 * with the intent built by StressDetailActivity's factory.
 */
package com.torvozo.bloodpressurepro.ui.activities.stress

import app.model.BloodPressureRecord

class StressDetailLauncher(
    val activity: StressHistoryActivity,
    val item: BloodPressureRecord
) : Function0<Unit> {
    override fun invoke() {
        with(activity) {
            startActivity(
                StressDetailActivity.IntentFactory.createIntent(
                    this,
                    item
                )
            )
        }
    }
}
