package com.torvozo.bloodpressurepro.data.provider.stress

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import util.JsonHelper
import java.util.Collections

@SuppressLint("ParcelCreator")
@Keep
data class StressAdviceRange(
    val min: Int,
    val max: Int,
    val header: StressAdvice,
    val advices: MutableList<StressAdvice>
) : Parcelable {

    /**
     * IntRange is inclusive, so 0..10 gives min 0 and max 10.
     */
    constructor(range: IntRange, detail: StressAdvice, advices: List<StressAdvice>) : this(
        range.first,
        range.last,
        detail,
        advices as MutableList<StressAdvice>
    )

    fun getRange() = IntRange(min, max)

    /**
     * Clones this range through JSON, drops one random advice without ads,
     * shuffles the rest and keeps an ads advice out of the first position.
     */
    fun createNewAdvice(): StressAdviceRange? {
        val json = JsonHelper.toJson(this)
        val cloneData: StressAdviceRange? = try {
            // Gson builds new objects here, so clearing the clone's list leaves this.advices
            // untouched.
            Gson().fromJson(json, StressAdviceRangeTypeToken().type)
        } catch (e: JsonSyntaxException) {
            // Malformed JSON yields null instead of throwing.
            null
        }
        if (cloneData != null) {
            val randomAdvice = ArrayList<StressAdvice>().apply {
                addAll(advices)
            }

            cloneData.advices.clear()

            val advicesToRandom = ArrayList<StressAdvice>().apply {
                addAll(randomAdvice.filter { !it.containAds })
            }

            // Nothing is removed when no advice is free of ads. remove() drops
            // the first equal item, so 5 advices with one ad advice leave 4.
            advicesToRandom.randomOrNull()?.let { randomAdvice.remove(it) }

            cloneData.advices.addAll(randomAdvice.toMutableList().apply { shuffle() })

            // An empty list is left as it is, e.g. when there was only one advice. A single
            // swap brings the first advice without ads to the front.
            val firstWithoutAds = cloneData.advices.indexOfFirst { !it.containAds }
            if (firstWithoutAds > 0) {
                Collections.swap(cloneData.advices, 0, firstWithoutAds)
            }
            return cloneData
        }
        return null
    }

    override fun describeContents(): Int = 0

    /**
     * The field order must match createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(min)
        dest.writeInt(max)
        header.writeToParcel(dest, flags)
        dest.writeInt(advices.size)
        advices.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<StressAdviceRange> {
        override fun createFromParcel(parcel: Parcel): StressAdviceRange {
            val min = parcel.readInt()
            val max = parcel.readInt()
            val header = StressAdvice.createFromParcel(parcel)
            val elementSize = parcel.readInt()
            val elements = ArrayList<StressAdvice>(elementSize).apply {
                repeat(elementSize) {
                    add(StressAdvice.createFromParcel(parcel))
                }
            }
            return StressAdviceRange(min, max, header, elements)
        }

        override fun newArray(size: Int): Array<StressAdviceRange?> = arrayOfNulls(size)
    }
}
