package app.ui.common

import android.view.View
import app.heartrate.dialog.TimeFilterDialogFragment

/**
 * type 2 picks sorting by rate in TimeFilterDialogFragment; the owner must match that cast.
 */
class PopupClickListener(private val owner: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            2 -> {
                // 1: sort by rate
                (owner as TimeFilterDialogFragment).selectSortType(1)
            }
        }
    }
}
