/*
 * Copies pendingIndex into order.timeShift and deactivates the time button.
 */
package dialog

class PendingSelectionApplier(
    private val target: FilterDetailDialog
) {
    fun apply() {
        target.order.timeShift = target.pendingIndex
        target.binding.timeButton.isActivated = false
    }
}
