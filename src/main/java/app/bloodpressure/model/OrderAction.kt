package app.bloodpressure.model

class OrderAction(orderBloodPressure: OrderBloodPressure, kind: Int = 1) : AppModel {

    val order = orderBloodPressure
    /**
     * type is the empty list's record kind: 0 blood pressure, 1 blood sugar (the default), 2 BMI.
     */
    val type = kind
}
