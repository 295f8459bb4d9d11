package extensions

import android.content.Context
import android.content.ContextWrapper
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ui.base.BaseActivity
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import java.util.TimeZone

/**
 * [getDimenPixels] - extension to get dimension pixels in Int
 *
 * @param dimId - resource id
 * @return [Int]
 */

@Suppress("NOTHING_TO_INLINE")
inline fun Context.getDimenPixels(@DimenRes dimId: Int): Int {
    // The result is rounded to whole pixels.
    return resources.getDimensionPixelSize(dimId)
}

fun FragmentActivity.fourDpInPx(): Int {
    // The result is truncated, not rounded: at density 2.625, 4 dp is 10.5 px and returns 10.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        4f,
        resources.displayMetrics
    ).toInt()
}




/**
 * [getColorCompat] - extension to color from id backward compatibility
 *
 * @param colorId - resource id
 * @return [Int]
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Context.getColorCompat(@ColorRes colorId: Int): Int {
    return ContextCompat.getColor(this, colorId)
}


/**
 * [showDateRangePicker] - extension to display a date range picker
 *
 * @param selectedDate - called with the start of the first selected day, the end of the last selected day and the picker's header text
 */
 fun FragmentManager.showDateRangePicker(
    selectedDate: (startDate:Long,endDate:Long,currentDate:String) -> Unit
) {
    val datePickerRange =
        MaterialDatePicker.Builder.dateRangePicker().setTheme(R.style.CustomThemeOverlay_MaterialCalendar_Fullscreen)
            .build()


    datePickerRange
        .apply { // SET START AND END DATE
                // The listener is added in the same synchronous block, so it is in place before
                // the user can confirm. The tag is the picker's own toString.
                datePickerRange.show(this@showDateRangePicker, datePickerRange.toString())
                addOnPositiveButtonClickListener {
                    val startDate = Calendar.getInstance()
                    // The start goes to 00:00:00.000 and the end to 23:59:59.999 of their days in
                    // the default time zone, so the range covers whole days inclusively.
                    val utcStart = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                    utcStart.timeInMillis = it.first
                    startDate.set(utcStart[Calendar.YEAR], utcStart[Calendar.MONTH], utcStart[Calendar.DAY_OF_MONTH])
                    startDate[Calendar.HOUR_OF_DAY] = 0
                    startDate[Calendar.MINUTE] = 0
                    startDate[Calendar.SECOND] = 0
                    startDate[Calendar.MILLISECOND] = 0


                    val endDate = Calendar.getInstance()
                    val utcEnd = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                    utcEnd.timeInMillis = it.second
                    endDate.set(utcEnd[Calendar.YEAR], utcEnd[Calendar.MONTH], utcEnd[Calendar.DAY_OF_MONTH])
                    endDate[Calendar.HOUR_OF_DAY] = 23
                    endDate[Calendar.MINUTE] = 59
                    endDate[Calendar.SECOND] = 59
                    endDate[Calendar.MILLISECOND] = 999


                    // Both values are epoch milliseconds, followed by the picker's header text.
                    selectedDate(startDate.timeInMillis,endDate.timeInMillis,datePickerRange.headerText)
                }
                }
}


/**
 * [showToast] - Display Toast extension function
 *
 * @param toastText - string resource id of the Toast text
 */
fun ContextWrapper.showToast(toastText: Int) {
    // Resolves the string resource; an invalid id throws from getString.
    Toast.makeText(this, this.getString(toastText), Toast.LENGTH_SHORT).show()
}
fun BaseActivity<*>.showToast(toastText: String) {
    Toast.makeText(this, toastText, Toast.LENGTH_SHORT).show()
}

fun Context.showToastText(toastText: String) {
    Toast.makeText(this, toastText, Toast.LENGTH_SHORT).show()
}

fun resolveColor(colorId: Int, context: Context): Int = ContextCompat.getColor(context, colorId)
