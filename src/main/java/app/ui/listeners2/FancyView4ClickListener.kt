package app.ui.listeners2

import android.view.View
import app.dialog.ViewCallback
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.PlusAddRecordActivity

/**
 * Click listener for the tutorial view [PlusAddRecordActivity.fancyView4].
 *
 * Passes the click to the shared [PlusAddRecordActivity.showTutorialAfterDelay] helper.
 */
class FancyView4ClickListener(
    private val activity: PlusAddRecordActivity
) : ViewCallback {

    /**
     * fancyView4 is read at each click, so a replaced tutorial view is still the one passed.
     */
    override fun onClick2(v: View) {
        val tutorial = activity.fancyView4
        PlusAddRecordActivity.showTutorialAfterDelay(v, activity, tutorial)
    }
}
