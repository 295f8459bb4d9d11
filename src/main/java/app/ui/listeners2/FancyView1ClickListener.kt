package app.ui.listeners2

import android.view.View
import app.dialog.ViewCallback
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.PlusAddRecordActivity

/**
 * Click listener for the tutorial view [PlusAddRecordActivity.fancyView1].
 *
 * Delegates the click event to the shared [PlusAddRecordActivity.showTutorialAfterDelay] handler.
 */
class FancyView1ClickListener(
    private val activity: PlusAddRecordActivity
) : ViewCallback {

    /**
     * fancyView1 is read at click time, not at construction, so the activity's current tutorial
     * view is passed.
     */
    override fun onClick2(v: View) {
        val tutorial = activity.fancyView1
        PlusAddRecordActivity.showTutorialAfterDelay(v, activity, tutorial)
    }
}
