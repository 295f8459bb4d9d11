/*
 * Parcels a screen number and two strings, which writeToParcel writes and LastDataFeatureCreator
 * reads back in the same order.
 */
package app.bloodpressure.model

import android.os.Parcel
import android.os.Parcelable

data class LastDataFeature(
    val screen: Int = 0,
    val value1: String = "",
    val value2: String = ""
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeInt(screen)
        out.writeString(value1)
        out.writeString(value2)
    }

    override fun describeContents(): Int {
        return 0
    }

    class LastDataFeatureCreator : Parcelable.Creator<LastDataFeature> {
        override fun newArray(size: Int): Array<LastDataFeature?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): LastDataFeature {
            val screen = source.readInt()
            val value1 = source.readString()
            val value2 = source.readString()
            // The !! assertions throw if a null string was read. writeToParcel writes these
            // non-null String properties, so a parcel it produced passes them.
            return LastDataFeature(screen, value1!!, value2!!)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LastDataFeature> = LastDataFeatureCreator()
    }
}
