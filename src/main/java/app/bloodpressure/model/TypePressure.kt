/*
 * Describes one blood pressure category with resource ints for name, rule, comment, two colors and
 * a background, plus an array of rule strings and a contrast flag, and moves it through a Parcel.
 * The creator reads six ints, then the string array, then a final int, in the same order
 * writeToParcel writes them. A field added on one side must go in at the same place on the other.
 */
package app.bloodpressure.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Arrays

data class TypePressure(
        val name: Int = 0,
        val rule: Int = 0,
        val comment: Int = 0,
        val color: Int = 0,
        val colorSecond: Int = 0,
        val bgState: Int = 0,
        val arrayRule: Array<String> = arrayOf(""),
        val isColorContract: Boolean = false
) : Parcelable {

    /**
     * Equality and hashCode use only the contents of arrayRule, so categories that share the same
     * rule strings count as equal whatever their other fields hold.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (TypePressure::class.java != other?.javaClass) return false
        if (!Arrays.equals(arrayRule, (other as TypePressure).arrayRule)) return false
        return true
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(arrayRule)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TypePressure> = TypePressureCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(name)
        out.writeInt(rule)
        out.writeInt(comment)
        out.writeInt(color)
        out.writeInt(colorSecond)
        out.writeInt(bgState)
        out.writeStringArray(arrayRule)
        out.writeInt(if (isColorContract) 1 else 0)
    }

    class TypePressureCreator : Parcelable.Creator<TypePressure> {
        override fun createFromParcel(parcel: Parcel): TypePressure {
            return TypePressure(
                    name = parcel.readInt(),
                    rule = parcel.readInt(),
                    comment = parcel.readInt(),
                    color = parcel.readInt(),
                    colorSecond = parcel.readInt(),
                    bgState = parcel.readInt(),
                    arrayRule = parcel.createStringArray(),
                    isColorContract = (parcel.readInt() != 0)
            )
        }

        override fun newArray(size: Int): Array<TypePressure?> {
            return arrayOfNulls(size)
        }

    }

}
