package app.ui.sheets

import android.widget.PopupWindow
import app.ui.bloodsugar.BloodSugarDetailFragment

/**
 * Dismiss listener of the popups the sugar screens open. id picks the branch, and target must be
 * the type that branch casts to, or the cast throws ClassCastException.
 */
class SheetDismissListener(
    private val id: Int,
    private val target: Any
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        when (id) {
            else -> {
                // The arrow selected when the type popup opened is reset however it closes.
                val fragment = target as BloodSugarDetailFragment
                fragment.binding.arrowImage.isSelected = false
            }
        }
    }
}
