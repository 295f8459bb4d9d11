package chart

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One heart-rate zone: levels 1-3 are the resting zones (slow, normal, fast), 4-7 the exercise
 * zones (warm up, target, high intensity, extreme). The level also tells which bounds the
 * description is formatted with. The seven zones are lr0.o..lr0.u.
 *
 * Screens read the same values under several names; the short ones (a, b, c, e, f) are those the
 * record screen uses.
 */
class HeartRateZone(
    val level: Int,
    @StringRes val labelRes: Int,
    @ColorRes val colorRes: Int,
    @ColorRes val backgroundColorRes: Int,
    @DrawableRes val backgroundRes: Int,
    @StringRes val descriptionRes: Int,
    @StringRes val commentRes: Int
) : Parcelable {

    val id: Int get() = level
    val formatType: Int get() = level
    val a: Int get() = level
    val stateId: Int get() = labelRes
    val stateStrId: Int get() = labelRes
    val b: Int get() = labelRes
    val color: Int get() = colorRes
    val textColor: Int get() = colorRes
    val c: Int get() = colorRes
    val colorBackground: Int get() = backgroundColorRes
    val tintColor: Int get() = backgroundColorRes
    val tintRes: Int get() = backgroundColorRes
    val e: Int get() = descriptionRes
    val f: Int get() = commentRes

    fun getKind(): Int = level

    fun getMessageRes(): Int = descriptionRes

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(level)
        parcel.writeInt(labelRes)
        parcel.writeInt(colorRes)
        parcel.writeInt(backgroundColorRes)
        parcel.writeInt(backgroundRes)
        parcel.writeInt(descriptionRes)
        parcel.writeInt(commentRes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeartRateZone> {
        override fun createFromParcel(parcel: Parcel): HeartRateZone {
            return HeartRateZone(parcel)
        }

        override fun newArray(size: Int): Array<HeartRateZone?> {
            return arrayOfNulls(size)
        }
    }
}
