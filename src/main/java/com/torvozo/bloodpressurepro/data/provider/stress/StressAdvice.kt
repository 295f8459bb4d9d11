/*
 * Holds one block of stress advice: an ordered list of text or drawable items, a color string and
 * a flag marking advice that carries ads. Parceling is written by hand: the item count, then each
 * item's source and enum name, then the color and the flag as 1 or 0. createFromParcel reads in
 * exactly that order, so the writer and the reader must change together.
 */
package com.torvozo.bloodpressurepro.data.provider.stress

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
@Keep
data class StressAdvice(
    val data: List<AdviceDisplay>,
    val color: String,
    val containAds: Boolean = false
) : Parcelable {

    /**
     * Parsed on every read; Color.parseColor throws IllegalArgumentException for a string it does
     * not recognize.
     */
    @get:ColorInt
    val colorInt: Int get() = Color.parseColor(color)

    @Keep
    data class AdviceDisplay(val source: String, val displayType: DisplayType) : Parcelable {
        // Stores a string resource id as its decimal text, e.g. 42 becomes "42", which
        // getSourceInt turns back into 42; a non-numeric source gives null there.
        constructor(@StringRes rInt: Int, displayType: DisplayType) : this(
            rInt.toString(),
            displayType
        )

        @StringRes
        fun getSourceInt(): Int? = this.source.toIntOrNull()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(source)
            dest.writeString(displayType.name)
        }

        companion object CREATOR : Parcelable.Creator<AdviceDisplay> {
            override fun createFromParcel(parcel: Parcel) =
                AdviceDisplay(parcel.readString()!!, DisplayType.valueOf(parcel.readString()!!))

            override fun newArray(size: Int) = arrayOfNulls<AdviceDisplay>(size)
        }
    }

    /**
     * Gson reads and writes these as "0", "1" and "2", while parcels carry the constant name.
     */
    enum class DisplayType {
        @SerializedName("0")
        TYPE_TEXT_TITLE,

        @SerializedName("1")
        TYPE_TEXT_CONTENT,

        @SerializedName("2")
        TYPE_DRAWABLE
    }

    companion object CREATOR : Parcelable.Creator<StressAdvice> {
        override fun createFromParcel(parcel: Parcel): StressAdvice {
            val size = parcel.readInt()
            val datas = ArrayList<AdviceDisplay>(size).apply {
                repeat(size) {
                    add(AdviceDisplay.createFromParcel(parcel))
                }
            }
            // A null color or item string makes the !! throw NullPointerException.
            val color = parcel.readString()!!
            val ads = parcel.readInt() != 0
            return StressAdvice(datas, color, ads)
        }

        override fun newArray(size: Int) = arrayOfNulls<StressAdvice>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(data.size)
        data.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(color)
        dest.writeInt(if (containAds) 1 else 0)
    }
}
