/*
 * Copies a picked from/to range into the shared order object, resets orderBy to zero, and hands it
 * to the dialog's view model.
 */
package app.export

import app.bloodpressure.model.OrderBloodPressure

/**
 * Callback date range
 */
class DateRangeCallback(
    private val range: OrderBloodPressure,
    private val dialog: ExportFileDialog
) : (Long, Long, String) -> Unit {
    override fun invoke(from: Long, to: Long, date: String) {
        range.startDate = from
        range.endDate = to
        range.orderBy = 0
        dialog.viewModel.selectOrder(range)
    }
}
