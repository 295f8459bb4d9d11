/*
 * Holds min, max and avg ints, weight and scale floats, and a list of int values, and can be sent
 * through a Parcel. Fields are written and read in declaration order. The list is written as a
 * length prefix followed by its elements.
 */
package chart

import android.os.Parcel
import android.os.Parcelable

class Measurement(
    val min: Int,
    val max: Int = 0,
    val avg: Int = 0,
    val weight: Float = 0f,
    val scale: Float = 0f,
    val values: ArrayList<Int>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt().let { size ->
            ArrayList<Int>(size).apply {
                for (i in 0 until size) {
                    add(parcel.readInt())
                }
            }
        }
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(min)
        parcel.writeInt(max)
        parcel.writeInt(avg)
        parcel.writeFloat(weight)
        parcel.writeFloat(scale)
        // The size must come before the elements, because the Parcel constructor reads it first to
        // know how many ints follow.
        parcel.writeInt(values.size)
        for (i in values) {
            parcel.writeInt(i)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Measurement> {
        override fun createFromParcel(parcel: Parcel): Measurement {
            return Measurement(parcel)
        }

        override fun newArray(size: Int): Array<Measurement?> {
            return arrayOfNulls(size)
        }
    }
}
