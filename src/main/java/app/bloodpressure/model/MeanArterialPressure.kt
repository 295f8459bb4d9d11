/*
 * Carries a mean arterial pressure reading as three ints, of which only value can change, and
 * writes them into a Parcel so the reading can pass between Android components. The creator
 * rebuilds it by reading the ints back in the same order writeToParcel wrote them.
 */
package app.bloodpressure.model

import android.os.Parcel
import android.os.Parcelable

data class MeanArterialPressure(val name: Int, val color: Int, var value: Int) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MeanArterialPressure> = MeanArterialPressureCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(name)
        out.writeInt(color)
        out.writeInt(value)
    }

    class MeanArterialPressureCreator : Parcelable.Creator<MeanArterialPressure> {
        override fun createFromParcel(parcel: Parcel): MeanArterialPressure {
            return MeanArterialPressure(
                    name = parcel.readInt(),
                    color = parcel.readInt(),
                    value = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MeanArterialPressure?> {
            return arrayOfNulls(size)
        }

    }
}
