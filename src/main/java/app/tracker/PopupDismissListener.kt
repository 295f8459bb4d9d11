/*
 * When the order popup closes, clears the activated state of valueFirst and applies the order's
 * mode to the tracker view model through OrderModeUpdater on the main dispatcher.
 */
package app.tracker

import android.widget.PopupWindow
import androidx.lifecycle.viewModelScope
import app.bloodpressure.model.OrderBloodPressure
import app.bloodpressure.coroutines.OrderModeUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PopupDismissListener(
    private val fragment: TrackerBloodFragment,
    private val order: OrderBloodPressure
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        fragment.binding.valueFirst.isActivated = false

        val model = fragment.trackViewModel
        // The mode is read at dismiss time, so a mode set just before dismiss() is the one
        // applied.
        val mode = order.mode
        // Stores the chosen order mode in the view model's scope
        model.viewModelScope.launch(Dispatchers.Main) {
            OrderModeUpdater(model, mode).update()
        }
    }
}
