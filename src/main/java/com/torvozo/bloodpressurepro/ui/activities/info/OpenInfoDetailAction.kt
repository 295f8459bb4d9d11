/*
 * A function object that, when invoked, opens InfoDetailActivity for one info page together with
 * the list screen's category.
 */
package com.torvozo.bloodpressurepro.ui.activities.info

import app.bloodpressure.model.InfoKnowledge

internal class OpenInfoDetailAction(
    private val activity: AboutCategoryInfoActivity,
    private val info: InfoKnowledge
) : () -> Unit {
    override operator fun invoke() {

        // Read when invoked, not when the action is built.
        val p = activity.categoryInfo

        activity.startActivity(
            InfoDetailActivity.IntentFactory.createIntent(
                activity,
                info,
                aboutInfo = p,
            )
        )

    }
}
