package com.torvozo.bloodpressurepro.model.reminders

import androidx.annotation.Keep
import xc.b_2

@Keep
data class RepeatTime(
    @b_2("id") val id: Int,
    @b_2("name") val name: String,
    @b_2("dayOfWeek") val dayOfWeek : Int,
    @b_2("isRemind") var isRemind: Boolean = true
) {
    /**
     * Aliases that always return id and name unchanged.
     */
    val repeatTimeId: Int get() = id
    val repeatTimeName: String get() = name
}
