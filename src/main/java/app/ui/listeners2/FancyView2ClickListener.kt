package app.ui.listeners2

import android.view.View
import app.dialog.ViewCallback
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.PlusAddRecordActivity

/**
 * Click listener for the tutorial view [PlusAddRecordActivity.fancyView2].
 *
 * Forwards the click to the shared [PlusAddRecordActivity.showTutorialAfterDelay] helper.
 */
class FancyView2ClickListener(
    private val activity: PlusAddRecordActivity
) : ViewCallback {

    /**
     * fancyView2 is read at each click, so a replaced tutorial view is still the one passed.
     */
    override fun onClick2(v: View) {
        val tutorial = activity.fancyView2
        PlusAddRecordActivity.showTutorialAfterDelay(v, activity, tutorial)
    }
}
