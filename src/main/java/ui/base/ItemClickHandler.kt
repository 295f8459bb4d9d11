/*
 * Function object that, given an InfoKnowledge, has the held InfoDetailActivity run an
 * OpenInfoDetailAndFinishAction for that item.
 */
package ui.base

import com.torvozo.bloodpressurepro.ui.activities.info.InfoDetailActivity
import com.torvozo.bloodpressurepro.ui.activities.info.OpenInfoDetailAndFinishAction
import app.bloodpressure.model.InfoKnowledge

class ItemClickHandler(
    private val activity: InfoDetailActivity
) : (InfoKnowledge) -> Unit {
    override fun invoke(info: InfoKnowledge) {
       activity.runAction(OpenInfoDetailAndFinishAction(activity, info))
    }
}
