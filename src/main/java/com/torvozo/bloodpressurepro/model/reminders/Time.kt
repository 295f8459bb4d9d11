/*
 * Reminder time of day that Gson maps by JSON names, that Android can pass in a Parcel, and that
 * renders itself as 12-hour text.
 */
package com.torvozo.bloodpressurepro.model.reminders

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.ui3.DateRangeProvider
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import com.google.gson.annotations.SerializedName

@Keep
data class Time(
    @SerializedName("id") val id: Long,
    @SerializedName("hour") val hour : Int,
    @SerializedName("minute") val minute : Int,
    @SerializedName("isAm") val isAm  :Boolean
) : Parcelable {
    /**
     * Reads hour as a 24-hour value and reformats it: hour 14 and minute 5 parse "14:5" and yield
     * "02:05 PM" in an English locale, while a parse error returns the raw, unpadded "14:5".
     */
    fun getTimeFormat() : String{
        val time = DateRangeProvider.range
        return try {
            val currentTime = SimpleDateFormat("HH:mm", Locale.getDefault()).parse("$hour:$minute")
            val format: DateFormat =
                SimpleDateFormat("hh:mm a", Locale.getDefault())
            format.format(currentTime!!)
        } catch (ignored: Exception) {
            "$hour:$minute"
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(hour)
        parcel.writeInt(minute)
        parcel.writeInt(if (isAm) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Time> {
        /**
         * Reads fields in exactly the order writeToParcel writes them, turning the int flag back
         * into isAm.
         */
        override fun createFromParcel(parcel: Parcel): Time {
            return Time(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Time?> {
            return arrayOfNulls(size)
        }
    }

}
