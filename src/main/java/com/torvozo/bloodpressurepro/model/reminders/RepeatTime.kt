/*
 * Gson-mapped reminder repeat entry keyed by JSON names; isRemind defaults to true and can be
 * toggled after creation.
 */
package com.torvozo.bloodpressurepro.model.reminders

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RepeatTime(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("dayOfWeek") val dayOfWeek : Int,
    @SerializedName("isRemind") var isRemind: Boolean = true
) {
    /**
     * These aliases return id and name unchanged.
     */
    val repeatTimeId: Int get() = id
    val repeatTimeName: String get() = name
}
