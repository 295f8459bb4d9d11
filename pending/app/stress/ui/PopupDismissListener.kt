package app.stress.ui

import android.widget.PopupWindow
import com.torvozo.bloodpressurepro.ui.activities.stress.StressHistoryActivity
import databinding.DataActivityBinding

class PopupDismissListener(
    private val activity: StressHistoryActivity
) : PopupWindow.OnDismissListener {

    /**
     * The arrow is deactivated however the popup closes, not only on an item click.
     */
    override fun onDismiss() {
        (activity.baseClass as DataActivityBinding).ivArrow.isActivated = false
    }
}
