package app.heartrate

import com.torvozo.bloodpressurepro.ui.activities.info.InfoDetailActivity
import app.bloodpressure.model.InfoKnowledge

class InfoItemHandler(private val fragment: HeartRateDetailFragment) : (InfoKnowledge) -> Unit {
    override fun invoke(p1: InfoKnowledge) {
        // Stops the advice voice before opening the detail screen, which is started with readtext
        // enabled.
        fragment.stopVoiceAdvice()
        fragment.withBaseActivity {
            fragment.startActivity(InfoDetailActivity.createIntent(fragment.requireActivity(), p1, readtext = true))
        }
    }
}
