/*
 * Holds two mutable ints and a HeartRateZone, and can be sent through a Parcel. writeToParcel
 * writes primary, then secondary, then the zone's fields. The Parcel constructor reads them in
 * that order, and HeartRateZone.CREATOR continues reading from the same parcel.
 */
package chart

import android.os.Parcel
import android.os.Parcelable

class StressEntry(
    var primary: Int,
    var secondary: Int,
    val heartState: HeartRateZone
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        HeartRateZone.CREATOR
        .createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(primary)
        parcel.writeInt(secondary)
        heartState.writeToParcel(parcel,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StressEntry> {
        override fun createFromParcel(parcel: Parcel): StressEntry {
            return StressEntry(parcel)
        }

        override fun newArray(size: Int): Array<StressEntry?> {
            return arrayOfNulls(size)
        }
    }
}
