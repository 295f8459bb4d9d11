package app.ui.base

import android.widget.PopupWindow
import ae.LifecycleScopes

class PopupDismissListener : PopupWindow.OnDismissListener {
    private val fragment: BaseFragment<*>

    constructor(fragment: BaseFragment<*>) {
        this.fragment = fragment
    }

    override fun onDismiss() {
        val frm = fragment
        // The hidden state is passed through the fragment's lifecycle scope instead of being
        // called directly from the dismiss callback.
        LifecycleScopes.getLifecycleScope(frm)
            .c { frm.onPopupVisibilityChanged(false) }
    }
}
