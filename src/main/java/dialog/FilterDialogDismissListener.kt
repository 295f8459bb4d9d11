/*
 * When a popup closes, clears the time button's activated state, waiting until the dialog's
 * lifecycle is at least started.
 */
package dialog

import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope

class FilterDialogDismissListener(private val filterDialog: FilterDialog) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        filterDialog.lifecycleScope.launchWhenStarted {
            filterDialog.getBinding()?.timeButton?.isActivated = false
        }
    }
}
