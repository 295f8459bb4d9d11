/*
 * Pairs a BloodSugar reading with a position, two strings and a selection flag, and makes the
 * bundle Parcelable so it can be passed in an Intent or Bundle.
 */
package app.bloodsugar3

import android.os.Parcel
import android.os.Parcelable
import app.bloodpressure.model.AppModel

class BloodSugarWithType(val bloodSugar: BloodSugar, val position: Int, val type: String, val typeValue: String, var selected: Boolean):
    AppModel, Parcelable {
    /**
     * Reads in write order; a null string becomes empty, and a missing nested BloodSugar throws
     * through the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(BloodSugar::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte()
    )

    /**
     * The nested reading goes through its own writeToParcel, so BloodSugar fixes its field order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(bloodSugar, flags)
        parcel.writeInt(position)
        parcel.writeString(type)
        parcel.writeString(typeValue)
        // Stores the flag as byte 1 or 0, which the constructor tests against zero.
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BloodSugarWithType> {
        override fun createFromParcel(parcel: Parcel): BloodSugarWithType {
            return BloodSugarWithType(parcel)
        }

        override fun newArray(size: Int): Array<BloodSugarWithType?> {
            return arrayOfNulls(size)
        }
    }
}
