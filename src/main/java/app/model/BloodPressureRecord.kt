/*
 * Holds one timestamped blood-pressure reading with a saved/selected flag and makes it Parcelable.
 * writeToParcel writes the timestamp, then a flag byte, then the nested BloodPressure, and
 * createFromParcel must read them back in exactly that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.bloodpressure.model.AppModel
import app.bloodpressure.model.BloodPressure

class BloodPressureRecord(
    val timestamp: Long,
    var saved: Boolean,
    val bloodPressure: BloodPressure,
) : AppModel, Parcelable {
    /** The selection flag under the name the multi-select screens use. */
    var isSelected: Boolean
        get() = saved
        set(value) { saved = value }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(receiver = dest) {
        writeLong(timestamp)
        // The flag is sent as byte 1 or 0, and createFromParcel treats any nonzero byte as true.
        writeByte(if (saved) 1 else 0)
        writeParcelable(bloodPressure, /*parcelableFlags =*/ flags)
    }

    companion object {
        @JvmField
        val CREATOR: BloodPressureRecordCreator = BloodPressureRecordCreator()
    }

    class BloodPressureRecordCreator : Parcelable.Creator<BloodPressureRecord> {
        override fun createFromParcel(parcel: Parcel): BloodPressureRecord {
            val timestamp = parcel.readLong()
            val saved = parcel.readByte() != 0.toByte()
            // A null nested reading becomes a default BloodPressure, so the record never holds
            // null.
            val bloodPressure = parcel.readParcelable<BloodPressure>(BloodPressure::class.java.classLoader) ?: BloodPressure()
            return BloodPressureRecord(timestamp, saved, bloodPressure)
        }

        override fun newArray(size: Int): Array<BloodPressureRecord?> = arrayOfNulls(size)
    }
}
