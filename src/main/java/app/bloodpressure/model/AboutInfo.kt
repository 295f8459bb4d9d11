package app.bloodpressure.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One info category on the Info tab: type is its index (0 blood pressure, 1 heart rate, 2 stress,
 * 3 blood sugar), title and color are resource ids, bg the card drawable and head the number of
 * articles in the category.
 */
data class AboutInfo(
    val type: Int,
    val title: Int,
    val color: Int,
    val bg: Int,
    val head: Int,
) : Parcelable, AppModel {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
        out.writeInt(title)
        out.writeInt(color)
        out.writeInt(bg)
        out.writeInt(head)
    }

    override fun describeContents(): Int {
        return 0
    }

    class AboutInfoCreator : Parcelable.Creator<AboutInfo> {
        override fun newArray(size: Int): Array<AboutInfo?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): AboutInfo {
            val type = source.readInt()
            val title = source.readInt()
            val color = source.readInt()
            val bg = source.readInt()
            val head = source.readInt()
            return AboutInfo(type, title, color, bg, head)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AboutInfo> = AboutInfoCreator()
    }
}
