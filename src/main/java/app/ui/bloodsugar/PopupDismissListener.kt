/*
 * When the popup is dismissed, this clears the fragment's popupWindow reference, waiting until the
 * fragment is at least started.
 */
package app.ui.bloodsugar

import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope

class PopupDismissListener(private val fragment: AbstractBloodSugarFragment<*>) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        fragment.lifecycleScope.launchWhenStarted {
            fragment.popupWindow = null
        }
    }
}
