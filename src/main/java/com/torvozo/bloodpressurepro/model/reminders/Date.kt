package com.torvozo.bloodpressurepro.model.reminders

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A calendar day. month is Calendar's zero-based value (January is 0), as DatePicker gives it.
 */
data class Date(
    var day: Int,
    var month: Int,
    var year: Int
) : Parcelable {

    /**
     * The day's local midnight in epoch milliseconds.
     */
    fun toMilis(): Long {
        return Calendar.getInstance().apply {
            set(year, month, day, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

    fun getDateFormat(): String {
        return SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(java.util.Date(toMilis()))
    }

    /**
     * Field order must match createFromParcel: day, month, year.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(day)
        parcel.writeInt(month)
        parcel.writeInt(year)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Date> {
        override fun createFromParcel(parcel: Parcel): Date {
            return Date(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Date?> {
            return arrayOfNulls(size)
        }
    }
}
