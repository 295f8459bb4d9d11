/*
 * Clears the drop-arrow's activated state whenever the filter popup closes.
 */
package app.ui.stress

import android.widget.PopupWindow

class PopupDismissListener(
    private val fragment: SelectedStressFragment
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // This runs for every dismissal, including the `dismiss()` calls in the filter click
        // handlers.
        fragment.binding.ivDrop.isActivated = false
    }
}
