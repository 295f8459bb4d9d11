/*
 * Holds a heart-rate value together with its low, high and average figures and a HeartRateZone,
 * and can be sent through a Parcel. The four ints are written in a fixed order, followed by the
 * zone's own fields. The Parcel constructor reads them back in that same order, then lets
 * HeartRateZone.CREATOR continue reading from the same parcel.
 */
package chart

import android.os.Parcel
import android.os.Parcelable

class HeartRateEntry(
    val value: Int,
    val low: Int,
    val high: Int,
    val average: Int,
    val heartState: HeartRateZone
) : Parcelable {
    constructor(parcel: Parcel) : this(
         parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt(),HeartRateZone.CREATOR.createFromParcel(parcel)) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
        parcel.writeInt(low)
        parcel.writeInt(high)
        parcel.writeInt(average)
        heartState.writeToParcel(parcel,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeartRateEntry> {
        override fun createFromParcel(parcel: Parcel): HeartRateEntry {
            return HeartRateEntry(parcel)
        }

        override fun newArray(size: Int): Array<HeartRateEntry?> {
            return arrayOfNulls(size)
        }
    }
}
