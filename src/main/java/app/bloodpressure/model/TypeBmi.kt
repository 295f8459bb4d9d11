/*
 * Describes one BMI category through resource ints for name, rule, comment and color, plus an
 * array of rule strings, and passes it through a Parcel. equals and hashCode are written by hand
 * because the generated data class versions would compare the array by reference, whereas these
 * use the array's contents.
 */
package app.bloodpressure.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Arrays

data class TypeBmi(
        val name: Int = 0,
        val rule: Int = 0,
        val comment: Int = 0,
        val color: Int = 0,
        val arrayRule: Array<String> = arrayOf(""),
        val isColorContract: Boolean = false
) : Parcelable {
    /**
     * Only arrayRule takes part, so two instances with equal rule strings are equal even when name
     * or color differ, and hashCode agrees with that.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (TypeBmi::class.java != other?.javaClass) return false
        if (!Arrays.equals(arrayRule, (other as TypeBmi).arrayRule)) return false
        return true
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(arrayRule)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TypeBmi> = TypeBmiCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(name)
        out.writeInt(rule)
        out.writeInt(comment)
        out.writeInt(color)
        out.writeStringArray(arrayRule)
        // The boolean is written as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (isColorContract) 1 else 0)
    }

    class TypeBmiCreator : Parcelable.Creator<TypeBmi> {
        override fun createFromParcel(parcel: Parcel): TypeBmi {
            return TypeBmi(
                    name = parcel.readInt(),
                    rule = parcel.readInt(),
                    comment = parcel.readInt(),
                    color = parcel.readInt(),
                    arrayRule = parcel.createStringArray(),
                    isColorContract = (parcel.readInt() != 0)
            )
        }

        override fun newArray(size: Int): Array<TypeBmi?> {
            return arrayOfNulls(size)
        }

    }

}
