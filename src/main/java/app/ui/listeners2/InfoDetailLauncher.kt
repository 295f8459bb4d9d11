package app.ui.listeners2

import app.bloodpressure.model.InfoKnowledge
import app.callbacks.Callback0
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.DetailBloodHistoryActivity
import com.torvozo.bloodpressurepro.ui.activities.info.InfoDetailActivity

/**
 * A specialized [Callback0] implementation responsible for launching
 * [InfoDetailActivity] with preloaded knowledge data.
 *
 * The class allows passing the source [DetailBloodHistoryActivity] and
 * its [info] payload, then executes the actual activity start when invoked.
 */
class InfoDetailLauncher(
    private val activity: DetailBloodHistoryActivity,
    private val info: InfoKnowledge
) : () -> Unit {

    /**
     * Each invoke starts a new InfoDetailActivity from the history activity, always with
     * isRecommend = true and the info given at construction.
     */
    override fun invoke() {
        // Khởi chạy InfoDetailActivity và gửi thông tin qua intent
        activity.startActivity(
            InfoDetailActivity.IntentFactory.createIntent(
                activity,
                info,
                isRecommend = true
            )
        )
    }
}
