/*
 * Reports the popup as closed to its fragment, deferring the call with launchWhenStarted until the
 * fragment is started; if the fragment is destroyed first, it never runs.
 */
package app.ui.base

import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope

class PopupDismissListener : PopupWindow.OnDismissListener {
    private val fragment: BaseFragment<*>

    constructor(fragment: BaseFragment<*>) {
        this.fragment = fragment
    }

    override fun onDismiss() {
        val frm = fragment
        frm.lifecycleScope
            .launchWhenStarted { frm.onPopupVisibilityChanged(false) }
    }
}
