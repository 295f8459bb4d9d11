/*
 * Keeps the shared in-memory list of blood pressure records and, beside it, date-ordered systolic,
 * diastolic and pulse lists. It also sorts readings into six pressure categories.
 * saveBloodPressure and removeBloodPressure find a record by id, edit bloodPressures and then call
 * updateLists, which sorts by date and rebuilds the three value lists. Saving also posts a
 * RecordHolder on the default EventBus. classifyBloodPressure weighs both values of a reading
 * together, while classifySystolic and classifyDiastolic each judge one value alone.
 */
package app.ui3

import android.content.Context
import app.bloodpressure.model.BloodPressure
import app.bloodpressure.model.TypePressure
import com.bloodpressuretracker.heartrate.healthly.R
import heartrate.RecordHolder
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

object BloodPressureData {
    /**
     * A var because updateLists swaps in a new sorted ArrayList, so a reference taken earlier
     * keeps pointing at the old list.
     */
    var bloodPressures = ArrayList<BloodPressure>()
    /**
     * Filled only by updateLists, index for index with the sorted bloodPressures, like
     * diastolicValues and pulseValues.
     */
    val systolicValues = ArrayList<Int>()
    val diastolicValues = ArrayList<Int>()
    val pulseValues = ArrayList<Int>()

    /**
     * The last array holds a systolic rule at index 0, a joining word at index 1 and a diastolic
     * rule at index 2. systolicRanges and diastolicRanges read indexes 0 and 2.
     */
    val hypotension = TypePressure(
        name = R.string.str_str_hypotension,
        rule = R.string.str_str_rule_blood_hypotension,
        comment = R.string.str_str_cmt_blood_hypotension,
        color = R.color.primary10,
        colorSecond = R.color.blood_rest_slow_second,
        bgState = R.drawable.bg_type_blue,
        arrayOf("<90", "or", "<60")
    )

    val normalBloodPressure = TypePressure(
        name = R.string.str_str_normal,
        rule = R.string.str_str_rule_blood_normal,
        comment = R.string.str_str_cmt_blood_normal,
        color = R.color.primary4,
        colorSecond = R.color.blood_rest_normal_second,
        bgState = R.drawable.bg_type_green,
        arrayOf("<120", "and", "<80")
    )

    val elevated = TypePressure(
        name = R.string.str_str_elevated,
        rule = R.string.str_str_rule_blood_elevated,
        comment = R.string.str_str_cmt_blood_elevated,
        color = R.color.primary18,
        colorSecond = R.color.blood_rest_elevated_second,
        bgState = R.drawable.bg_type_yellow,
        arrayOf("120-129", "and", "<80"),
        isColorContract = true
    )

    val highPressureStage1 = TypePressure(
        name = R.string.str_str_high_pressure_1,
        rule = R.string.str_str_rule_blood_high1,
        comment = R.string.str_str_cmt_blood_high_1,
        color = R.color.primary13,
        colorSecond = R.color.blood_rest_high_1_second,
        bgState = R.drawable.bg_type_orange,
        arrayOf("130-139", "or", "80-89")
    )

    val highPressureStage2 = TypePressure(
        name = R.string.str_str_high_pressure_2,
        rule = R.string.str_str_rule_blood_high2,
        comment = R.string.str_str_cmt_blood_high_2,
        color = R.color.primary14,
        colorSecond = R.color.blood_rest_high_2_second,
        bgState = R.drawable.bg_type_orange_2,
        arrayOf("≥140", "or", "≥90")
    )

    val hypertensiveCrisis = TypePressure(
        name = R.string.str_str_hypertensive_crisis,
        rule = R.string.str_str_rule_blood_hypertensive,
        comment = R.string.str_str_cmt_blood_hypertensive_crisis,
        color = R.color.primary15,
        colorSecond = R.color.blood_rest_cris_second,
        bgState = R.drawable.bg_type_red,
        arrayOf(">180", "or", ">120")
    )

    // The categories under the names the blood-pressure article table uses ("hypotense" is the
    // normal range, the one category the other five names leave).
    val PRESSURE_STATE_HYPOTENSION get() = hypotension
    val PRESSURE_STATE_HYPOTENSE get() = normalBloodPressure
    val PRESSURE_STATE_ELEVATED get() = elevated
    val PRESSURE_STATE_STAGE_1 get() = highPressureStage1
    val PRESSURE_STATE_STAGE_2 get() = highPressureStage2
    val PRESSURE_STATE_HYPERTENSIVE_CRISIS get() = hypertensiveCrisis

    // The helpers under the names the share and export code calls.
    fun getListTag(context: Context) = getMealTimeLabels(context)
    fun getList(context: Context) = getMealTimeLabels(context)
    fun getTypePressureObject(bloodPressure: BloodPressure) = classifyBloodPressure(bloodPressure)
    fun getBodyPosition(index: Int) = getPositionLabel(index)
    fun getMeasuredArm(index: Int) = getSideLabel(index)
    val dateRange: Pair<Long, Long> @JvmName("dateRangeValue") get() = getDateRange()

    // Indexes accepted by getPositionLabel and getSideLabel
    val positionOptions = arrayListOf(0, 1, 2, 3)
    /**
     * Index 0, and any value outside these lists, maps to the not-selected label in
     * getPositionLabel and getSideLabel.
     */
    val sideOptions = arrayListOf(0, 1, 2)

    /**
     * Ordered from lowest to highest pressure. systolicRanges, diastolicRanges and categoryColors
     * follow the same order, so one index names the same category in all four lists.
     */
    val categories = arrayListOf(
        hypotension, normalBloodPressure, elevated,
        highPressureStage1,
        highPressureStage2, hypertensiveCrisis
    )

    /**
     * For example, index 2 (elevated) gives "120-129".
     */
    val systolicRanges = arrayListOf(
        hypotension.arrayRule[0], normalBloodPressure.arrayRule[0],
        elevated.arrayRule[0],
        highPressureStage1.arrayRule[0],
        highPressureStage2.arrayRule[0],
        hypertensiveCrisis.arrayRule[0]
    )

    /**
     * For example, index 2 (elevated) gives "<80".
     */
    val diastolicRanges = arrayListOf(
        hypotension.arrayRule[2], normalBloodPressure.arrayRule[2],
        elevated.arrayRule[2],
        highPressureStage1.arrayRule[2],
        highPressureStage2.arrayRule[2],
        hypertensiveCrisis.arrayRule[2]
    )

    val categoryColors = arrayListOf(
        hypotension.color,
        normalBloodPressure.color,
        elevated.color,
        highPressureStage1.color,
        highPressureStage2.color,
        hypertensiveCrisis.color
    )

    // Replaces the last record with the same id, otherwise appends
    fun saveBloodPressure(bloodPressure: BloodPressure) {
        // With duplicate ids, only the last match is replaced. Each call builds a fresh id list.
        val idx = bloodPressures.map { it.id }.lastIndexOf(bloodPressure.id)
        if (idx != -1)
            bloodPressures.set(idx, bloodPressure)
        else
            bloodPressures.add(bloodPressure)
        // Re-sorting moves a replaced record to the position its date calls for.
        updateLists(bloodPressures)
        // Posted only on save; removeBloodPressure posts nothing.
        EventBus.getDefault().post(RecordHolder(bloodPressure))
    }

    fun removeBloodPressure(bloodPressure: BloodPressure) {
        // Any exception is printed and swallowed, so the caller cannot tell a failed removal from
        // a successful one.
        try {
            val idx = bloodPressures.map { it.id }.lastIndexOf(bloodPressure.id)
            // An unknown id changes nothing, and the value lists are not rebuilt.
            if (idx >= 0) {
                bloodPressures.removeAt(idx)
                updateLists(bloodPressures)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getSideLabel(index: Int): Int = when (index) {
        1 -> R.string.str_str_left
        2 -> R.string.str_str_right
        else -> R.string.str_str_not_selected
    }

    fun getPositionLabel(index: Int): Int = when (index) {
        1 -> R.string.str_str_standing
        2 -> R.string.str_str_sitting
        3 -> R.string.str_str_supine
        else -> R.string.str_str_not_selected
    }

    /**
     * Reads only the given list, not the shared state, and keeps its order. getSystolicValues
     * works the same way.
     */
    fun getDiastolicValues(listBloodPressure: List<BloodPressure>): ArrayList<Int> {
        val diastoles = ArrayList<Int>()
        for (r in listBloodPressure) {
            diastoles.add(r.diastolic)
        }
        return diastoles
    }

    fun getSystolicValues(listBloodPressure: List<BloodPressure>): ArrayList<Int> {
        val systolics = ArrayList<Int>()
        for (r in listBloodPressure) {
            systolics.add(r.systolic)
        }
        return systolics
    }

    /**
     * Builds eleven labels, starting with the none label, from resources on every call, so they
     * follow the context's current locale.
     */
    fun getMealTimeLabels(context: Context): ArrayList<String> = arrayListOf(
        context.getString(R.string.str_str_none),
        context.getString(R.string.str_str_before_breakfast),
        context.getString(R.string.str_str_after_breakfast),
        context.getString(R.string.str_str_before_lunch),
        context.getString(R.string.str_str_after_lunch),
        context.getString(R.string.str_str_before_dinner),
        context.getString(R.string.str_str_after_dinner),
        context.getString(R.string.str_str_before_medication),
        context.getString(R.string.str_str_after_medication),
        context.getString(R.string.str_str_before_ex),
        context.getString(R.string.str_str_after_ex)
    )

    /**
     * Relies on bloodPressures being in ascending date order, as updateLists leaves it. The end
     * adds 86,400,000 ms, one day, past the last reading's date. An empty list gives (0, 0).
     */
    fun getDateRange(): Pair<Long, Long> {
        val r = Pair(0L, 0L)
        if (bloodPressures.isEmpty())
            return r
        return Pair(
            bloodPressures[0].date,
            bloodPressures[bloodPressures.size - 1].date + (24 * 60 * 60 * 1000)
        )
    }

    /**
     * Checked from the top down and never returns elevated. For example, 121 gives crisis, 120 and
     * 95 give stage 2, 85 gives stage 1, 55 gives hypotension and 70 gives normal.
     */
    fun classifyDiastolic(bloodPressure: Int): TypePressure = when {
        bloodPressure > 120 -> hypertensiveCrisis
        bloodPressure >= 90 -> highPressureStage2
        80 <= bloodPressure && bloodPressure < 90 -> highPressureStage1
        bloodPressure < 60 -> hypotension
        else -> normalBloodPressure
    }

    /**
     * For example, 181 gives crisis, 180 and 140 give stage 2, 135 gives stage 1, 125 gives
     * elevated, 85 gives hypotension and 90 to 119 give normal.
     */
    fun classifySystolic(bloodPressure: Int): TypePressure = when {
        (130 <= bloodPressure && bloodPressure < 140) -> highPressureStage1
        (120 <= bloodPressure && bloodPressure < 130) -> elevated
        bloodPressure < 90 -> hypotension
        bloodPressure > 180 -> hypertensiveCrisis
        bloodPressure >= 140 -> highPressureStage2
        else -> normalBloodPressure
    }

    /**
     * The worse value decides. For example, 150/70 gives stage 2, 125/85 gives stage 1 through its
     * diastolic, 125/75 gives elevated, 115/55 gives hypotension and 200/50 gives crisis.
     */
    fun classifyBloodPressure(bloodPressure: BloodPressure): TypePressure {
        val oldSystolic = bloodPressure.systolic
        val oldDiastolic = bloodPressure.diastolic
        return when {
            (
                    (oldSystolic > 180 || oldDiastolic > 120) ||
                            (oldSystolic in 140..180 || oldDiastolic in 90..120)
                    ) -> {
                // Inside the combined branch, crisis outranks stage 2, so 190/95 gives crisis.
                if (oldSystolic > 180 || oldDiastolic > 120)
                    hypertensiveCrisis
                else
                    highPressureStage2
            }
            (
                    (130 <= oldSystolic && oldSystolic < 140) ||
                            (80 <= oldDiastolic && oldDiastolic < 90)
                    ) -> highPressureStage1
            (
                    (120 <= oldSystolic && oldSystolic < 130) &&
                            (oldDiastolic < 80)
                    ) -> elevated
            // Only readings with systolic below 120 and diastolic below 80 reach this line, so
            // both values must also be at least 90/60 to count as normal. A reading such as 125/55
            // has already returned elevated.
            oldSystolic >= 90 && oldDiastolic >= 60 -> normalBloodPressure
            else -> hypotension
        }
    }

    /**
     * When the argument is non-empty, its stably sorted copy replaces the shared bloodPressures.
     * Records with equal dates keep their input order.
     */
    fun updateLists(bloodPressures: List<BloodPressure>) {
        // Cleared first, so no values from a previous call survive.
        systolicValues.clear()
        diastolicValues.clear()
        pulseValues.clear()
        if (bloodPressures.isNotEmpty()) {
            val sorted = bloodPressures.sortedWith(compareBy { it.date })
            BloodPressureData.bloodPressures = ArrayList(sorted)
            for (r in BloodPressureData.bloodPressures) {
                systolicValues.add(r.systolic)
                diastolicValues.add(r.diastolic)
                pulseValues.add(r.pulse)
            }
        } else {
            // Clears the shared list even when the argument was some other empty list.
            BloodPressureData.bloodPressures.clear()
        }
    }
}
