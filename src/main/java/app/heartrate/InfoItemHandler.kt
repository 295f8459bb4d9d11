package app.heartrate

import heartrate.HeartRateDetailFragment
import com.torvozo.bloodpressurepro.ui.activities.info.InfoDetailActivity
import app.bloodpressure.model.InfoKnowledge

class InfoItemHandler(private val fragment: HeartRateDetailFragment) : (InfoKnowledge) -> Unit {
    override fun invoke(p1: InfoKnowledge) {
        // Resets the rewarded-ad views before opening the detail screen, which is started as a
        // recommendation.
        fragment.showWatchVideoButton()
        fragment.withBaseActivity {
            fragment.startActivity(InfoDetailActivity.createIntent(fragment.requireActivity(), p1, isRecommend = true))
        }
    }
}
