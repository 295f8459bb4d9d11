/*
 * Holds one blood-pressure reading and moves it through an Android Parcel. writeToParcel writes
 * the eleven properties in declaration order, and BloodPressureCreator reads them back in that
 * same order, so the two must change together. The CREATOR field is what the Parcelable machinery
 * looks up to rebuild instances.
 */
package app.bloodpressure.model

import android.os.Parcel
import android.os.Parcelable

data class BloodPressure(
    var id: Long = 0,
    val name: String = "",
    var pulse: Int = 62,
    var stress: Int = -1,
    var systolic: Int = 119,
    var diastolic: Int = 79,
    var date: Long = 0,
    var bodyPosition: Int = 0,
    var arm: Int = 0,
    var tag: Int = 0,
    var isManually: Boolean = false
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeLong(id)
        out.writeString(name)
        out.writeInt(pulse)
        out.writeInt(stress)
        out.writeInt(systolic)
        out.writeInt(diastolic)
        out.writeLong(date)
        out.writeInt(bodyPosition)
        out.writeInt(arm)
        out.writeInt(tag)
        // The Boolean is stored as an int, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        out.writeInt(if (isManually) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    class BloodPressureCreator : Parcelable.Creator<BloodPressure> {
        override fun createFromParcel(source: Parcel): BloodPressure {
            // These reads must follow writeToParcel's order exactly because a Parcel carries no
            // field names, and one swapped pair would shift every later value.
            val id = source.readLong()
            val name = source.readString()
            val pulse = source.readInt()
            val stress = source.readInt()
            val systolic = source.readInt()
            val diastolic = source.readInt()
            val date = source.readLong()
            val bodyPosition = source.readInt()
            val arm = source.readInt()
            val tag = source.readInt()

            val isManually = source.readInt()
            return BloodPressure(id, name!!, pulse, stress, systolic, diastolic, date, bodyPosition, arm, tag, isManually != 0)


        }

        override fun newArray(size: Int): Array<BloodPressure?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BloodPressure> = BloodPressureCreator()
    }
}
