/*
 * Base for date-range filters: subclasses supply the start, end, type and position values, and the
 * shared defaults derive an empty check and a display label from them. The label code requires the
 * instance to be an OrderBloodPressure and reads its orderBy, startDate and endDate. The companion
 * holds byte-order helpers and two matchers. namesEqual pairs each entry of one array with a
 * distinct, unused entry of the other, calling rdnEquals for each candidate pair. rdnEquals
 * compares its two inputs entry by entry in index order.
 */
package billing

import android.content.Context
import android.graphics.Path
import android.graphics.Typeface
import com.bloodpressuretracker.heartrate.healthly.R
import app.bloodpressure.model.OrderBloodPressure
import picker.Selection
import storage.Storage

internal abstract class DateRangeFilter() {

    /**
     * Delegates to the no-argument constructor without storing type, start or end, so subclasses
     * must expose these through the abstract properties.
     */
    constructor(type: Int, start: Long, end: Long) : this()

    abstract val startDateTime: Long
    abstract val endDateTime: Long
    abstract val filterType: Int
    abstract val position: Int

    abstract fun nameToString(name: vn.c_2): String

    abstract fun createPath(left: Float, top: Float, right: Float, bottom: Float): Path

    abstract fun applyState(state: Int)

    abstract fun setTypeface(typeface: Typeface?, bold: Boolean)

    /**
     * Both bounds must be zero; a range with only one zero bound is not empty.
     */
    open fun isDateRangeEmpty(): Boolean {
        return startDateTime == 0L && endDateTime == 0L
    }

    open fun onSelected(selection: Selection?) {}

    open fun getDateRangeLabel(context: Context): String {
        // The cast throws ClassCastException for any subclass that is not an OrderBloodPressure.
        val filter = this as OrderBloodPressure
        // Branches on orderBy, not filterType: 1, 2 and 3 map to fixed strings, and any other
        // value shows both dates as "dd/MM/yyyy - dd/MM/yyyy".
        return when (filter.orderBy) {
            1 ->
                context.getString(R.string.str_str_all_time)
            2 ->
                context.getString(R.string.str_str_this_month)
            3 ->
                context.getString(R.string.str_str_this_week)
            else -> androidx.activity.p_2.f(filter.startDate, "dd/MM/yyyy") + " - " +
                androidx.activity.p_2.f(filter.endDate, "dd/MM/yyyy")
        }
    }

    open fun setTime(time: Long) {}

    companion object {

        /**
         * Companion field, exposed to Java as a static; one value shared across all instances,
         * starting as null.
         */
        @JvmField
        var entry: Storage.Entry? = null

        @JvmStatic
        fun namesEqual(first: vn.c_2, second: vn.c_2): Boolean {
            // Works on copies of both arrays, so nulling matched slots never alters second.d.
            val rdns = first.d.clone()
            @Suppress("UNCHECKED_CAST")
            val otherRdns = second.d.clone() as Array<vn.b_2?>
            // Equal lengths plus every entry of first finding its own unused match gives a
            // one-to-one pairing, so order does not matter.
            if (rdns.size != otherRdns.size) {
                return false
            }
            // Match from the end when the first attribute types differ
            val reverse = if (rdns[0].q() != null && otherRdns[0]!!.q() != null) {
                !rdns[0].q().a.v(otherRdns[0]!!.q().a)
            } else {
                false
            }
            // The direction is fixed once before the loop and only changes the order in which
            // candidates are scanned.
            for (i in rdns.indices) {
                val rdn = rdns[i]
                var found = false
                if (reverse) {
                    var j = otherRdns.size - 1
                    while (j >= 0) {
                        val other = otherRdns[j]
                        if (other != null && rdnEquals(rdn, other)) {
                            // Consuming the matched slot stops a second equal entry in first from
                            // reusing it, so [A, A] does not match [A, B].
                            otherRdns[j] = null
                            found = true
                            break
                        }
                        j--
                    }
                } else {
                    var j = 0
                    while (j != otherRdns.size) {
                        val other = otherRdns[j]
                        if (other != null && rdnEquals(rdn, other)) {
                            otherRdns[j] = null
                            found = true
                            break
                        }
                        j++
                    }
                }
                if (!found) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun bigEndianToInt(offset: Int, bytes: ByteArray): Int {
            // Only the top byte is left unmasked, because shifting it by 24 drops its
            // sign-extended bits; bytes 01 02 03 04 give 0x01020304. Needs offset + 3 within the
            // array.
            return (bytes[offset].toInt() shl 24) or
                ((bytes[offset + 1].toInt() and 0xff) shl 16) or
                ((bytes[offset + 2].toInt() and 0xff) shl 8) or
                (bytes[offset + 3].toInt() and 0xff)
        }

        @JvmStatic
        fun tagText(tagClass: Int, tagNo: Int): String {
            // tagClass 64, 128 and 192 select the APPLICATION, CONTEXT and PRIVATE prefixes, and
            // any other value selects UNIVERSAL; the prefix, tagNo and "]" are passed to d_2.a.
            return androidx.activity.result.d_2.a(
                when (tagClass) {
                    64 -> StringBuilder("[APPLICATION ")
                    128 -> StringBuilder("[CONTEXT ")
                    192 -> StringBuilder("[PRIVATE ")
                    else -> StringBuilder("[UNIVERSAL ")
                },
                tagNo,
                "]"
            )
        }

        @JvmStatic
        fun intToBigEndian(value: Int, offset: Int, bytes: ByteArray) {
            // toByte keeps the low 8 bits of each shifted value, so 0x01020304 is written as 01 02
            // 03 04.
            bytes[offset] = (value ushr 24).toByte()
            bytes[offset + 1] = (value ushr 16).toByte()
            bytes[offset + 2] = (value ushr 8).toByte()
            bytes[offset + 3] = value.toByte()
        }

        @JvmStatic
        fun littleEndianToInt(offset: Int, bytes: ByteArray): Int {
            // The mirror of bigEndianToInt: the last byte stays unmasked because it lands in the
            // top 8 bits. Bytes 04 03 02 01 give 0x01020304.
            return (bytes[offset].toInt() and 0xff) or
                ((bytes[offset + 1].toInt() and 0xff) shl 8) or
                ((bytes[offset + 2].toInt() and 0xff) shl 16) or
                (bytes[offset + 3].toInt() shl 24)
        }

        @JvmStatic
        fun littleEndianToLong(offset: Int, bytes: ByteArray): Long {
            // Reads eight bytes: the low word at offset and the high word at offset + 4.
            val low = littleEndianToInt(offset, bytes)
            // Masking with 0xffffffffL stops a negative int from sign-extending, so a low word of
            // -1 adds 0x00000000FFFFFFFF and nothing more.
            return ((littleEndianToInt(offset + 4, bytes).toLong() and 0xffffffffL) shl 32) or
                (low.toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun longToBigEndian(value: Long, bytes: ByteArray, offset: Int) {
            // Writes eight bytes with the high word first. The argument order (bytes, offset) is
            // the reverse of intToBigEndian's.
            intToBigEndian((value ushr 32).toInt(), offset, bytes)
            intToBigEndian((value and 0xffffffffL).toInt(), offset + 4, bytes)
        }

        @JvmStatic
        fun rdnEquals(first: vn.b_2, second: vn.b_2): Boolean {
            // Unlike namesEqual, entries here are paired by index, so the same values in a
            // different order do not match.
            if (first.a.a.size == second.a.a.size) {
                val values = first.r()
                val otherValues = second.r()
                if (values.size == otherValues.size) {
                    for (i in values.indices) {
                        val value = values[i]
                        val other = otherValues[i]
                        // A pair passes when both refer to the same object, including both null. A
                        // single null fails. Otherwise the a fields must agree through v, and the
                        // values a1.e_2.c gives for the b fields must be equal.
                        if (value !== other &&
                            (value == null || other == null || !value.a.v(other.a) ||
                                !a1.e_2.c(value.b).equals(a1.e_2.c(other.b)))
                        ) {
                            return false
                        }
                    }
                    return true
                }
            }
            return false
        }
    }
}
