/*
 * When the popup closes, this clears the activated state of ivDrop in the fragment's binding.
 */
package history

import android.widget.PopupWindow

class PopupDismissListener2(private val fragment: SelectedBloodFragment) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        fragment.binding.ivDrop.apply {
            isActivated = false
        }
    }
}
