package app.bloodpressure.model

import android.os.Parcel
import android.os.Parcelable
import billing.DateRangeFilter

data class OrderBloodPressure(
        var startDate: Long = 0,
        var endDate: Long = 0,
        var mode: Int = 0,
        var orderBy: Int = 2,
        var timeShift: Int = 0,
        var bodyPosition: Int = 0,
        var arm: Int = 0,
        var tag: Int = 0
) : DateRangeFilter(orderType = orderBy, _dateStart = startDate, _dateEnd = endDate), Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrderBloodPressure> = OrderBloodPressureCreator()
    }

    override fun getEnd(): Long = endDate
    override fun getStart(): Long = startDate
    /**
     * getCount reports orderBy, which defaults to 2.
     */
    override fun getCount(): Int = orderBy

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two longs then six ints; createFromParcel must read them in this exact order.
     */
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
