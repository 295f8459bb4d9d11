package app.bloodpressure.model

class OrderAction(orderBloodPressure: OrderBloodPressure) : AppModel {

    val order = orderBloodPressure
    /**
     * type is always 1 for every OrderAction, whatever the order.
     */
    val type = 1
}
