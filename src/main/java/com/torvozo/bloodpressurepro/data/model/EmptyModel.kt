package com.torvozo.bloodpressurepro.data.model

import app.bloodpressure.model.AppModel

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
}
