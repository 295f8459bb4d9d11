/*
 * Clears iconImage's activated state whenever the popup closes.
 */
package history

import android.widget.PopupWindow

class PopupDismissListener(
    val fragment: BloodHistoryFragment,
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        fragment.binding.iconImage.isActivated = false
    }
}
