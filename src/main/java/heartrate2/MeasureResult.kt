package heartrate2

import android.os.Parcel
import android.os.Parcelable

/**
 * The outcome of a camera measurement: the pulse in bpm and the stress level (0..100), passed to
 * the record screen as the "measure_result" argument.
 */
class MeasureResult(
    val heartRate: Int,
    var stressLevel: Int
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(heartRate)
        parcel.writeInt(stressLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeasureResult> {
        override fun createFromParcel(parcel: Parcel): MeasureResult {
            return MeasureResult(parcel)
        }

        override fun newArray(size: Int): Array<MeasureResult?> {
            return arrayOfNulls(size)
        }
    }
}
