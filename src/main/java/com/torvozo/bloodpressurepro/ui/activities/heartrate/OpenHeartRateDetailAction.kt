/*
 * A function object that, when invoked, starts HeartRateDetailActivity from the history screen for
 * the given record, so the launch can be handed on as a deferred () -> Unit.
 */
package com.torvozo.bloodpressurepro.ui.activities.heartrate

import app.model.BloodPressureRecord

internal class OpenHeartRateDetailAction(
    private val activity: HeartRateHistoryActivity,
    private val detail: BloodPressureRecord
) : () -> Unit {

    override operator fun invoke() {
        activity.startActivity(
            HeartRateDetailActivity.DetailIntentBuilder.createIntent(
                activity,
                detail
            )
        )
    }
}
