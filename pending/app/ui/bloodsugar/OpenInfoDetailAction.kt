package app.ui.bloodsugar

import app.bloodpressure.model.InfoKnowledge
import com.torvozo.bloodpressurepro.ui.activities.info.InfoDetailActivity

class OpenInfoDetailAction(
    private val fragment: BloodSugarDetailFragment,
    private val info: InfoKnowledge,
) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            startActivity(
                InfoDetailActivity.IntentFactory.createIntent(
                    context = requireActivity(),
                    item = info,
                    isInBloodSugar = true
                )
            )
        }
    }
}
