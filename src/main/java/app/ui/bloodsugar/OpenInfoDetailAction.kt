/*
 * Opens InfoDetailActivity for one InfoKnowledge item, building the intent with the fragment's
 * activity and isRecommend set to true; requireActivity throws if the fragment is not attached.
 */
package app.ui.bloodsugar

import app.bloodpressure.model.InfoKnowledge
import com.torvozo.bloodpressurepro.ui.activities.info.InfoDetailActivity

class OpenInfoDetailAction(
    private val fragment: BloodSugarDetailFragment2,
    private val info: InfoKnowledge,
) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            startActivity(
                InfoDetailActivity.IntentFactory.createIntent(
                    context = requireActivity(),
                    data = info,
                    isRecommend = true
                )
            )
        }
    }
}
