/*
 * Callback for a chosen InfoKnowledge item. It resets the detail fragment's reward views, then
 * opens the item's detail through withBaseActivity.
 */
package app.ui.bloodsugar

import app.bloodpressure.model.InfoKnowledge

class EventCollector(private val detailFragment: BloodSugarDetailFragment2) :
        (InfoKnowledge) -> Unit {
    override fun invoke(info: InfoKnowledge) {
        detailFragment.apply {
            resetRewardViews()
            withBaseActivity(OpenInfoDetailAction(this, info))
        }
    }
}
