/*
 * Acts as a (Long, Long, String) callback that writes the given start and end timestamps into the
 * shared order, sets orderBy 0 and hands the order to setOrder.
 */
package history

import app.bloodpressure.model.OrderBloodPressure

class OrderUpdateLambda(
    private val order: OrderBloodPressure,
    private val fragment: BloodHistoryFragment
) : (Long, Long, String) -> Unit {
    override fun invoke(fromStartOfDay: Long, toEndOfDay: Long, date: String) {
        order.apply {
            startDate = fromStartOfDay
            endDate = toEndOfDay
            orderBy = 0
        }
        fragment.viewModel.setOrder(order)
    }
}
