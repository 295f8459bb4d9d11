/*
 * Clears the activated state of the arrow icon when the popup closes, casting the activity's
 * binding to ListItemBinding.
 */
package app.stress.ui

import android.widget.PopupWindow
import com.torvozo.bloodpressurepro.ui.activities.stress.StressHistoryActivity
import app.binding.ListItemBinding

class PopupDismissListener(
    private val activity: StressHistoryActivity
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        (activity.binding as ListItemBinding).ivArrow.isActivated = false
    }
}
