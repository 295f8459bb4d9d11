/*
 * When the popup closes, clears the activated state of ivIcon5 in the home fragment's binding.
 */
package app.fragment

import android.widget.PopupWindow
import app.binding.ResultDetailBinding

class PopupDismissListener(
    private val homeFragment: HomeFragment) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // Any binding that is not a ResultDetailBinding throws ClassCastException.
        val binding = homeFragment.binding as ResultDetailBinding
        binding.ivIcon5.isActivated = false
    }
}
