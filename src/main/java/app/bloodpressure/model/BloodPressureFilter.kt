/*
 * Describes a filter made of a pulse, an optional device, an arm and an optional tag list, and
 * moves it through a Parcel. Each nullable member is preceded by a 0/1 presence flag, so the
 * reader knows whether data follows. The device uses TypePressure's own writeToParcel and CREATOR.
 * The secondary constructors only map their positional arguments onto the primary one.
 */
package app.bloodpressure.model

import android.os.Parcel
import android.os.Parcelable

class BloodPressureFilter(
    val pulse: Int = 0,
    val device: TypePressure? = null,
    val arm: Int = 0,
    val tags: List<Int>? = ArrayList()
) : Parcelable, AppModel {

    /**
     * The article tables name the fields state (view type), headId (heading) and answerIds (the
     * message ids under it).
     */
    constructor(state: Int = 0, headId: Int = 0, answerIds: List<Int>? = ArrayList(), device: TypePressure? = null) :
        this(state, device, headId, answerIds)

    /**
     * The heart-rate article table's form: (device, heading, messages, defaults mask); the mask
     * marks state and device as defaults, so state is 0.
     */
    constructor(device: TypePressure?, headId: Int, answerIds: List<Int>?, @Suppress("UNUSED_PARAMETER") mask: Int) :
        this(0, device, headId, answerIds)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(pulse)
        // With flag 0 no device data follows. With flag 1, TypePressure's parcel form follows, and
        // createFromParcel reads it back with TypePressure.CREATOR.
        if (device == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            device.writeToParcel(out, flags)
        }
        out.writeInt(arm)
        // Tags are written as flag, count, then each int. For example, [3, 7] becomes 1, 2, 3, 7,
        // null becomes a single 0, and an empty list becomes 1, 0.
        if (tags == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tags.size)
            for (i in tags) {
                out.writeInt(i)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class BloodPressureFilterCreator : Parcelable.Creator<BloodPressureFilter> {
        override fun newArray(size: Int): Array<BloodPressureFilter?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): BloodPressureFilter {
            val pulse = source.readInt()
            var device: TypePressure? = null
            device = when (source.readInt()) {
                0 -> null
                else -> TypePressure.CREATOR.createFromParcel(source)
            }
            val arm = source.readInt()
            var tags: ArrayList<Int>? = null
            // A zero flag leaves tags null, so a null list comes back null and an empty list comes
            // back empty.
            if (source.readInt() != 0) {
                val size = source.readInt()
                tags = ArrayList(size)
                for (i in 0 until size) (tags as ArrayList<Int>).add(source.readInt())
            }
            return BloodPressureFilter(pulse, device, arm, tags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BloodPressureFilter> = BloodPressureFilterCreator()
    }

}
