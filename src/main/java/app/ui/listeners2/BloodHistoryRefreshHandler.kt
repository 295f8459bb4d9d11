/*
 * Callback taking an InfoKnowledge item: it first shows the activity's watch-video button, then
 * passes an InfoDetailLauncher built from that item to runAction.
 */
package app.ui.listeners2

import app.bloodpressure.model.InfoKnowledge
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.DetailBloodHistoryActivity

class BloodHistoryRefreshHandler(
    private val activity: DetailBloodHistoryActivity
) : (InfoKnowledge) -> Unit {

    override fun invoke(data: InfoKnowledge) {
        activity.showWatchVideoButton()

        val detailLauncher = InfoDetailLauncher(activity, data)
        activity.runAction(detailLauncher)
    }
}
