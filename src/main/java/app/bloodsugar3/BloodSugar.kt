/*
 * Holds one blood sugar reading (id, value, time, type id) as an AppModel and makes it Parcelable:
 * writeToParcel flattens the four fields, and CREATOR rebuilds a reading through the Parcel
 * constructor.
 */
package app.bloodsugar3

import android.os.Parcel
import android.os.Parcelable
import app.bloodpressure.model.AppModel

data class BloodSugar(val id: Long, var value: Float, var time: Long, var typeId: Int): AppModel, Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly: id, value, time, then typeId.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readFloat(),
        parcel.readLong(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeFloat(value)
        parcel.writeLong(time)
        parcel.writeInt(typeId)
    }

    /**
     * Zero because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BloodSugar> {
        override fun createFromParcel(parcel: Parcel): BloodSugar {
            return BloodSugar(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<BloodSugar?> {
            return arrayOfNulls(size)
        }
    }
}
