/*
 * Turns off the drop-down icon's activated state when the popup closes.
 */
package app.heartrate

import android.widget.PopupWindow

class DismissResetListener(val fm: SelectedHeartRateFragment) :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {
        fm.binding.ivDrop.isActivated = false
    }

}
