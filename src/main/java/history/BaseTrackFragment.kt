package history

import androidx.viewbinding.ViewBinding
import app.bloodpressure.model.OrderBloodPressure
import app.ui.base.BaseHistoryFragment
import dialog.DeleteFileDialog
import extensions.showDateRangePicker

/**
 * Base of the multi-select history screen: the history list base plus the date-range picker and
 * the delete confirmation used by its buttons.
 */
abstract class BaseTrackFragment<T : ViewBinding> : BaseHistoryFragment<T>() {

    /**
     * Opens the date-range picker; the picked start, end and label go to onSelected, which applies
     * them to order.
     */
    fun showTimePicker(order: OrderBloodPressure, onSelected: (Long, Long, String) -> Unit) {
        childFragmentManager.showDateRangePicker(onSelected)
    }

    /**
     * Asks for confirmation; a confirmed delete reaches onConfirmAction.
     */
    fun delete(id: Long) {
        DeleteFileDialog().show(childFragmentManager, DeleteFileDialog::class.simpleName)
    }
}
