/*
 * When invoked, opens InfoDetailActivity for another page with the current screen's aboutInfo. It
 * then finishes the current screen, so the new detail replaces it instead of stacking on it.
 */
package com.torvozo.bloodpressurepro.ui.activities.info

import app.bloodpressure.model.InfoKnowledge

internal class OpenInfoDetailAndFinishAction(
    private val activity: InfoDetailActivity,
    private val info: InfoKnowledge
) : () -> Unit {
    override operator fun invoke() {

        activity.startActivity(
            InfoDetailActivity.IntentFactory.createIntent(
                activity,
                info,
                aboutInfo = activity.aboutInfo,
            )
        )
        activity.finish()
    }
}
