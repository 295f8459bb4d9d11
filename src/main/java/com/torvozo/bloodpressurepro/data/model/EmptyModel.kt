package com.torvozo.bloodpressurepro.data.model

import app.bloodpressure.model.AppModel
import app.bloodpressure.model.OrderAction

/**
 * The empty-state row of a record list: which kind of record is missing and the period the list
 * is filtered to.
 */
class EmptyModel(val type: Type, val dateFilter: DateFilter) : AppModel {

    enum class Type {
        BLOOD_PRESSURE,
        BLOOD_SUGAR,
        BMI
    }

    /**
     * filterType 1 is all time, 2 this month, 3 this week; any other value is the custom range
     * from startDate to endDate.
     */
    interface DateFilter {
        fun filterType(): Int
        fun startDate(): Long
        fun endDate(): Long
    }

    companion object {
        /** The row the view models put in an empty list: an OrderAction of the list's record kind with its period's order. */
        fun from(item: AppModel): EmptyModel = (item as OrderAction).let { action ->
            EmptyModel(Type.entries[action.type], object : DateFilter {
                override fun filterType() = action.order.orderBy
                override fun startDate() = action.order.startDate
                override fun endDate() = action.order.endDate
            })
        }
    }
}
