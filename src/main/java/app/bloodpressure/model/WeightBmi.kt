/*
 * Stores one weight and BMI entry with its id, measures, age, gender and timestamp, and writes
 * them into a Parcel in the order the creator reads them back.
 */
package app.bloodpressure.model

import android.os.Parcel
import android.os.Parcelable

/**
 * date defaults to the current time when the object is built, but createFromParcel passes in the
 * written value, so a restored entry keeps its first timestamp rather than the moment it was read
 * back. age starts at 25 unless another value is given.
 */
data class WeightBmi(
        var id: Long = 0,
        var bmi: Float = 0f,
        var weight: Float = 0f,
        var height: Float = 0f,
        var age: Int = 25,
        var gender: Int = 0,
        val date: Long = System.currentTimeMillis()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeFloat(bmi)
        out.writeFloat(weight)
        out.writeFloat(height)
        out.writeInt(age)
        out.writeInt(gender)
        out.writeLong(date)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<WeightBmi> = WeightBmiCreator()
    }

    class WeightBmiCreator : Parcelable.Creator<WeightBmi> {
        override fun createFromParcel(parcel: Parcel): WeightBmi {
            return WeightBmi(
                    id = parcel.readLong(),
                    bmi = parcel.readFloat(),
                    weight = parcel.readFloat(),
                    height = parcel.readFloat(),
                    age = parcel.readInt(),
                    gender = parcel.readInt(),
                    date = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<WeightBmi?> {
            return arrayOfNulls(size)
        }

    }
}
