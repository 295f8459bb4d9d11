package androidx.activity

import android.content.Context
import com.google.common.base.Strings
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The app's small date and format helpers. Times are epoch milliseconds, formatted in the default
 * locale and time zone.
 */
object p_2 {

    /**
     * The main thread, filled on first use by the main-thread check in MainThreadListeners.
     */
    @JvmField
    var a: Thread? = null

    /**
     * A day as day/month/year, for example 05/03/2024. Used for the from–to range labels.
     */
    @JvmStatic
    fun d(time: Long): String? {
        return f(time, "dd/MM/yyyy")
    }

    /**
     * The application's Hilt component, which a receiver casts to its injector.
     */
    @JvmStatic
    fun e(context: Context): Any {
        return BroadcastReceiverComponentManager.generatedComponent(context)
    }

    /**
     * time formatted with pattern, for example "dd-MM" or "HH:mm:ss dd-MM-yyyy".
     */
    @JvmStatic
    fun f(time: Long, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
    }

    /**
     * Time and day of a record, for example 14:05 05/03/2024.
     */
    @JvmStatic
    fun g(time: Long): String {
        return f(time, "HH:mm dd/MM/yyyy")
    }

    /**
     * Same as [f]; the detail cards call it with "dd-MM-yyyy".
     */
    @JvmStatic
    fun h(time: Long, pattern: String): String {
        return f(time, pattern)
    }

    /**
     * Time and day of a record for list rows and report rows, for example 14:05 05/03/2024.
     */
    @JvmStatic
    fun i(time: Long): String {
        return f(time, "HH:mm dd/MM/yyyy")
    }

    /**
     * Rounds to the nearest whole number, halves up. For example 333.33 gives 333.
     */
    @JvmStatic
    fun m(value: Float): Int {
        return value.roundToInt()
    }

    /**
     * Fills each %s in template with the next argument, in order; extra arguments are appended in
     * square brackets.
     */
    @JvmStatic
    fun p(template: String, vararg args: Any?): String {
        return Strings.lenientFormat(template, *args)
    }
}
