/*
 * Stateless helpers grouped in one object that also implements d1: argument checks that throw on
 * bad input, a null-first comparison, a status bar height lookup, logging under the FIAM.Display
 * tag, string joining, text collection and dispatch of a named call on an l_2 object. Only the log
 * tag and the two marker constants are shared, so calls need no order.
 */
package app.display

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.internal.ads.jo_2
import com.google.android.gms.internal.ads.q90
import com.google.android.gms.internal.ads.r90
import com.google.android.gms.internal.ads.rc2
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.cc_2
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.dc_2
import com.google.android.gms.internal.measurement.j_2
import com.google.android.gms.internal.measurement.p_2
import com.google.android.gms.internal.measurement.t_2
import java.io.IOException
import jm.v_2
import r8.d1

/**
 * Assorted static helper methods.
 */
object DisplayUtils : d1 {

    @JvmField
    val NULL_MARKER = v_2("NULL")

    @JvmField
    val CONDITION_FALSE_MARKER = v_2("CONDITION_FALSE")

    private const val LOG_TAG = "FIAM.Display"

    /**
     * Zero passes; checkNotNegative(-3, "count") throws IllegalArgumentException with "count
     * cannot be negative but was: -3".
     */
    fun checkNotNegative(value: Int, variableName: String) {
        require(value >= 0) { "$variableName cannot be negative but was: $value" }
    }

    fun checkNotNull(obj: Any?) {
        if (obj == null) {
            throw NullPointerException(
                "Cannot return null from a non-@Nullable @Provides method")
        }
    }

    fun <T : Comparable<T>?> compareNullable(a: T?, b: T?): Int {
        // Checking identity first makes two nulls, or an object against itself, give 0 without
        // calling compareTo. Then (null, 5) gives -1 and (5, null) gives 1.
        if (a === b) {
            return 0
        }

        // Treat nulls as less than non-null values.
        if (a == null) {
            return -1
        }
        return if (b == null) {
            1
        } else a.compareTo(b)
    }

    fun getStatusBarHeight(context: Context): Int {
        var statusBarHeight = 0
        // getIdentifier returns 0 when no such dimen exists, which leaves the height at 0 pixels.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
        }

        return statusBarHeight
    }

    fun <T> createLazy(initializer: () -> T): Lazy<T> {
        return lazy(initializer)
    }

    fun logDebug(message: String) {
        // Log.isLoggable defaults to INFO for a tag, so debug lines stay off unless the tag's
        // level is raised.
        if (Log.isLoggable(LOG_TAG, Log.DEBUG)) {
            Log.d(LOG_TAG, message)
        }
    }

    fun logDebugFloat(fieldName: String, value: Float) {
        logDebug("$fieldName: $value")
    }

    /**
     * For example, ("pivot", 1.5f, 2f) logs "pivot: (1.5, 2.0)".
     */
    fun logDebugPair(fieldName: String, left: Float, right: Float) {
        logDebug("$fieldName: ($left, $right)")
    }

    fun logError(message: String) {
        Log.e(LOG_TAG, message)
    }

    fun logInfo(message: String) {
        if (Log.isLoggable(LOG_TAG, Log.INFO)) {
            Log.i(LOG_TAG, message)
        }
    }

    /**
     * Util for calling functions on dynamic variable values.
     *
     * @param object Object which the function is being called on.
     * @param fCall Object containing information about the function to invoke.
     * @param evaluator Object containing utility methods for evaluation.
     * @param parameterList Optional parameters passed into the function call.
     * @return The Object produced by executing the function call.
     * @throws IllegalArgumentException If an invalid name is given.
     */
    fun invokeFunction(
        `object`: com.google.android.gms.internal.measurement.l_2,
        fCall: t_2,
        evaluator: d4_2,
        parameterList: ArrayList<p_2>):
            p_2 {
        // There are three outcomes. A property the object holds must be a j_2 and is called with
        // the evaluator and arguments. Otherwise "hasOwnProperty" is handled here, and any other
        // name throws IllegalArgumentException. Because the property lookup runs first, an
        // object's own member named hasOwnProperty takes over that name.
        val functionName = fCall.a
        if (`object`.zzt(functionName)) {
            val func = `object`.f(functionName)
            require(func is j_2) { String.format("%s is not a function", functionName) }

            return func.a(evaluator, parameterList)
        } else if ("hasOwnProperty" == functionName) {
            b5_2.h(
                1,
                parameterList,
                "hasOwnProperty")
            // The first argument is evaluated and its zzi() text is the name looked up; the result
            // is p_2.E0 when the object holds it and p_2.F0 otherwise.
            val functionName2 = evaluator.b(parameterList.get(0)).zzi()
            return if (`object`.zzt(functionName2)) {
                p_2.E0
            } else {
                p_2.F0
            }
        } else {
            throw IllegalArgumentException(String.format("Object has no function %s", functionName))
        }
    }

    fun addListener(listenableFuture: ma.c_2<*>, failureMessage: String) {
        rc2.o(
            listenableFuture,
            r90(failureMessage),
            q90.f)
    }

    fun appendJoined(
        builder: StringBuilder, parts: Iterable<*>, separator: String) {
        // Separators go only between elements: ["a", "b"] with ", " appends "a, b", and an empty
        // iterable appends nothing. A null element fails at !! with NullPointerException.
        val iterator = parts.iterator()
        try {
            if (iterator.hasNext()) {
                var part = iterator.next()
                builder.append(if (part is CharSequence) part else part!!.toString())
                while (iterator.hasNext()) {
                    builder.append(separator)
                    part = iterator.next()
                    builder.append(if (part is CharSequence) part as CharSequence? else part!!.toString())
                }
            }
        } catch (e: IOException) {
            throw AssertionError(e)
        }
    }

    fun addIfNotEmpty(result: ArrayList<String>, accessibilityNode: jo_2) {
        // TextUtils.isEmpty is true for both null and an empty string, so only text with at least
        // one character is added.
        val text = accessibilityNode.d() as String?

        if (!TextUtils.isEmpty(text)) {
            result.add(text!!)
        }
    }

    override fun zza(): Any? {
        return (cc_2.b.a.zza() as dc_2).zzb()
    }
}
