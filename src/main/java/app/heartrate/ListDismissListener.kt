/*
 * Turns off the first icon's activated state when the popup closes.
 */
package app.heartrate

import android.widget.PopupWindow

class ListDismissListener(val fm: HeartRateChartFragment) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        fm.binding.iconFirst.isActivated = false
    }

}
