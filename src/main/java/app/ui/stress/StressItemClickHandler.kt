/*
 * Click callback for knowledge items that shows the fragment's watch-video button and then, inside
 * withBaseActivity, opens InfoDetailActivity for the clicked item flagged as a recommendation.
 */
package app.ui.stress

import app.bloodpressure.model.InfoKnowledge
import com.torvozo.bloodpressurepro.ui.activities.info.InfoDetailActivity

class StressItemClickHandler(
    private val fragment: HeartRateAndStressDetailFragment
) : (InfoKnowledge) -> Unit {
    override fun invoke(info: InfoKnowledge) {
        fragment.showWatchVideoButton()
        fragment.withBaseActivity {
            fragment.startActivity(
                InfoDetailActivity.createIntent(
                    fragment.requireActivity(),
                    info,
                    isRecommend = true
                )
            )
        }
    }
}
