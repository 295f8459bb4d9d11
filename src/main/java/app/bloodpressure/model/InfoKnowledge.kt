/*
 * Holds integer references for a knowledge entry and parcels them as five ints, with the colour
 * flag encoded as 1 or 0. InfoKnowledgeCreator reads them back in the same order, treating any
 * non-zero flag as true.
 */
package app.bloodpressure.model

import android.os.Parcel
import android.os.Parcelable

data class InfoKnowledge(
    val name: Int,
    val color: Int,
    val isColorContract: Boolean,
    val image: Int,
    val description: Int,
) : Parcelable, AppModel {

    /**
     * The four-argument form fixes isColorContract to false and passes bg on as image and headId
     * on as description.
     */
    constructor(title: Int,
                color: Int,
                bg: Int,
                headId: Int): this(title, color, false, bg, headId)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(name)
        out.writeInt(color)
        out.writeInt(if (isColorContract) 1 else 0)
        out.writeInt(image)
        out.writeInt(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    class InfoKnowledgeCreator : Parcelable.Creator<InfoKnowledge> {
        override fun newArray(size: Int): Array<InfoKnowledge?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): InfoKnowledge {
            val name = source.readInt()
            val color = source.readInt()
            val isColorContract = source.readInt() != 0
            val image = source.readInt()
            val description = source.readInt()
            return InfoKnowledge(name, color, isColorContract, image, description)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfoKnowledge> = InfoKnowledgeCreator()
    }

}
