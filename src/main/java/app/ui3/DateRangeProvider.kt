package app.ui3

import android.content.Context
import android.text.format.DateUtils
import androidx.activity.p_2
import app.bloodpressure.model.OrderBloodPressure
import com.bloodpressuretracker.heartrate.healthly.R
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.HashMap

/**
 * Date ranges for the period filters, as (start, end) pairs of epoch milliseconds with both ends
 * inclusive, in the default time zone; plus the radio button ids of the export and text size
 * dialogs.
 */
object DateRangeProvider {
    /**
     * Hours of the day that count as AM (filter timeShift 1); the other hours are PM (timeShift
     * 2).
     */
    val range: IntRange = 0..11

    /**
     * Keys are the stored text sizes 11, 12 and 13.
     */
    val textSizeIds: HashMap<Int, Int> = hashMapOf(
        11 to R.id.rad_small,
        12 to R.id.rad_medium,
        13 to R.id.rad_large,
    )

    /**
     * Keys are exportType 0..4: blood pressure, blood sugar, heart rate, weight/BMI, stress.
     */
    val exportTypeIds: HashMap<Int, Int> = hashMapOf(
        0 to R.id.rad_blood_pressure,
        1 to R.id.rad_blood_sugar,
        2 to R.id.rad_heart_rate,
        3 to R.id.rad_weight_bmi,
        4 to R.id.rad_stress_level,
    )

    /**
     * Keys are exportFileType 4, 5 and 6: PDF file, CSV file, print.
     */
    val fileTypeIds: HashMap<Int, Int> = hashMapOf(
        4 to R.id.rad_file_pdf,
        5 to R.id.rad_file_csv,
        6 to R.id.rad_print_pdf,
    )

    /**
     * The period label of a filter: orderBy 1, 2 and 3 give all time, this month and this week;
     * any other value shows startDate and endDate as dd/MM/yyyy joined by " - ".
     */
    fun formatRange(order: OrderBloodPressure, context: Context): String {
        return when (order.orderBy) {
            1 -> context.getString(R.string.str_str_all_time)
            2 -> context.getString(R.string.str_str_this_month)
            3 -> context.getString(R.string.str_str_this_week)
            else -> p_2.f(order.startDate, "dd/MM/yyyy") + " - " + p_2.f(order.endDate, "dd/MM/yyyy")
        }
    }

    /**
     * The AM or PM marker of the default locale.
     */
    fun getRangeLabel(isAm: Boolean): String {
        val amPm = DateFormatSymbols.getInstance().amPmStrings
        return if (isAm) amPm[0] else amPm[1]
    }

    /**
     * True when the time of day of time falls in [range], that is before noon.
     */
    fun isWithinRange(time: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return calendar[Calendar.HOUR_OF_DAY] in range
    }

    /**
     * Monday 00:00 to the last millisecond seven days later. On Sunday the week ends at the close
     * of today instead.
     */
    fun getThisWeekRange(): Pair<Long, Long> {
        val startWeek = Calendar.getInstance()
        startWeek[Calendar.HOUR_OF_DAY] = 0
        startWeek[Calendar.MINUTE] = 0
        startWeek[Calendar.SECOND] = 0
        startWeek[Calendar.MILLISECOND] = 0
        return if (startWeek[Calendar.DAY_OF_WEEK] > Calendar.SUNDAY) {
            startWeek[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
            val start = startWeek.timeInMillis
            Pair(start, start + DateUtils.WEEK_IN_MILLIS - 1)
        } else {
            val end = startWeek.timeInMillis + DateUtils.DAY_IN_MILLIS - 1
            Pair(end - DateUtils.WEEK_IN_MILLIS, end)
        }
    }

    fun getThisMonthRange(): Pair<Long, Long> = rangeFor(System.currentTimeMillis())

    /**
     * The calendar month that holds time, from the 1st at 00:00 to the last millisecond of its
     * last day.
     */
    fun rangeFor(time: Long): Pair<Long, Long> {
        val startMonth = Calendar.getInstance()
        startMonth.timeInMillis = time
        startMonth[Calendar.HOUR_OF_DAY] = 0
        startMonth[Calendar.MINUTE] = 0
        startMonth[Calendar.SECOND] = 0
        startMonth[Calendar.MILLISECOND] = 0
        startMonth[Calendar.DAY_OF_MONTH] = 1
        val start = startMonth.timeInMillis
        startMonth.add(Calendar.MONTH, 1)
        return Pair(start, startMonth.timeInMillis - 1)
    }

    /**
     * January 1st 00:00 of the current year to the last millisecond of December 31st.
     */
    fun yearRange(): Pair<Long, Long> {
        val startYear = Calendar.getInstance()
        startYear[Calendar.HOUR_OF_DAY] = 0
        startYear[Calendar.MINUTE] = 0
        startYear[Calendar.SECOND] = 0
        startYear[Calendar.MILLISECOND] = 0
        startYear[Calendar.DAY_OF_YEAR] = 1
        val start = startYear.timeInMillis
        startYear.add(Calendar.YEAR, 1)
        return Pair(start, startYear.timeInMillis - 1)
    }
}
