/*
 * For action 0, toggles the sitting position on a FilterDetailDialog; for any other action,
 * dismisses an InformationOfHeartRateDialog.
 */
package dialog

import android.view.View
import app.heartrate.dialog.InformationOfHeartRateDialog
import app.ui.base.BaseDialogFragment

class OrderToggleListener(
    private val host: BaseDialogFragment<*>,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> (host as FilterDetailDialog).run {
                order.apply {
                    // 2 becomes 0 and any other value becomes 2, so a tap while standing (1)
                    // switches straight to sitting.
                    when (bodyPosition) {
                        2 -> bodyPosition = 0
                        else -> bodyPosition = 2
                    }
                }
                refreshSelections()
            }
            else -> (host as InformationOfHeartRateDialog).dismiss()
        }
    }
}
