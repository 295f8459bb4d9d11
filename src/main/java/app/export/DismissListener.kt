/*
 * Clears the export dialog's arrow view activated state when its popup window is dismissed.
 */
package app.export

import android.widget.PopupWindow
import app.binding.ExportFileBinding

class DismissListener(private val owner: ExportFileDialog) :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val binding = owner.binding as ExportFileBinding
        binding.arrowView.isActivated = false
    }
}
