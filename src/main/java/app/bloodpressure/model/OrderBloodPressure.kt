/*
 * Holds the filter for a blood pressure list: a date range, a preset choice in orderBy, and
 * position, arm and tag selections. It travels between components as a Parcelable. getLabel turns
 * orderBy into display text and falls back to the stored range when no preset matches, while
 * isZero reports a range that was never set. writeToParcel and the creator must keep the same
 * field order, two longs and then six ints.
 */
package app.bloodpressure.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.bloodpressuretracker.heartrate.healthly.R

data class OrderBloodPressure(
        var startDate: Long = 0,
        var endDate: Long = 0,
        var mode: Int = 0,
        var orderBy: Int = 2,
        var timeShift: Int = 0,
        var bodyPosition: Int = 0,
        var arm: Int = 0,
        var tag: Int = 0
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrderBloodPressure> = OrderBloodPressureCreator()
    }

    /** The body position under the name the filter's position buttons use; 3 is supine. */
    var statusFilter: Int
        get() = bodyPosition
        set(value) { bodyPosition = value }

    /** The arm under the name the filter's arm buttons use; 2 is the right arm. */
    var sortCriteria: Int
        get() = arm
        set(value) { arm = value }

    fun getEnd(): Long = endDate
    fun getStart(): Long = startDate
    fun getCount(): Int = orderBy

    /**
     * True only when both bounds still hold their 0 default, so setting just one bound is enough
     * to make it false.
     */
    fun isZero(): Boolean = startDate == 0L && endDate == 0L

    /**
     * orderBy values 1, 2 and 3 map to fixed strings, so a default instance with orderBy 2 reads
     * as this month. Any other value, for example 4, shows startDate and endDate each passed
     * through p_2.f with the pattern dd/MM/yyyy and joined by " - ".
     */
    fun getLabel(context: Context): String = when (orderBy) {
        1 -> context.getString(R.string.str_str_all_time)
        2 -> context.getString(R.string.str_str_this_month)
        3 -> context.getString(R.string.str_str_this_week)
        else -> androidx.activity.p_2.f(startDate, "dd/MM/yyyy") + " - " +
            androidx.activity.p_2.f(endDate, "dd/MM/yyyy")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(startDate)
        out.writeLong(endDate)
        out.writeInt(mode)
        out.writeInt(orderBy)
        out.writeInt(timeShift)
        out.writeInt(bodyPosition)
        out.writeInt(arm)
        out.writeInt(tag)
    }

    class OrderBloodPressureCreator : Parcelable.Creator<OrderBloodPressure> {
        override fun createFromParcel(parcel: Parcel): OrderBloodPressure {
            return OrderBloodPressure(
                    startDate = parcel.readLong(),
                    endDate = parcel.readLong(),
                    mode = parcel.readInt(),
                    orderBy = parcel.readInt(),
                    timeShift = parcel.readInt(),
                    bodyPosition = parcel.readInt(),
                    arm = parcel.readInt(),
                    tag = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OrderBloodPressure?> {
            return arrayOfNulls(size)
        }

    }
}
