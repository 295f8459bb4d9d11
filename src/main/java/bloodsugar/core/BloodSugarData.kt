/*
 * Keeps shared blood sugar reference data in one singleton: threshold sets for each measurement
 * type, item lists for four information screens, a reading history and a label for each type
 * number. classify compares one reading against one threshold set and returns the string resource
 * id of its band. getTypeName and findTypeByName translate between a type's name number and its
 * localized label through typeNameIds. Fields are @JvmField and most methods @JvmStatic, so Java
 * code reaches them as static members; ranges and history are vars, so every caller shares
 * whatever list was last assigned.
 */
package bloodsugar.core

import android.content.Context
import androidx.activity.p_2
import app.bloodsugar3.BloodSugar
import app.bloodsugar3.BloodSugarItemList
import app.bloodsugar3.BloodSugarType
import app.bloodsugar3.SeparatorItem
import app.bloodsugar3.StringResHeader
import app.bloodsugar3.StringResLabel
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.services.ServiceImport

object BloodSugarData {

    /**
     * Also the first element of ranges, so the same instance appears in both places.
     */
    @JvmField
    val defaultRange: BloodSugarType = BloodSugarType(0, 0, 71f, 98f, 125f, 126f)

    /**
     * findTypeByName walks these in list order. Each entry's name must be a key of typeNameIds, or
     * the !! in findTypeByName throws.
     */
    @JvmField
    var ranges: List<BloodSugarType> = listOf(
        defaultRange,
        BloodSugarType(1, 1, 71f, 98f, 125f, 126f),
        BloodSugarType(2, 2, 71f, 98f, 125f, 126f),
        BloodSugarType(3, 3, 71f, 139f, 152f, 153f),
        BloodSugarType(4, 4, 71f, 84f, 125f, 126f),
        BloodSugarType(5, 5, 71f, 98f, 125f, 126f),
        BloodSugarType(6, 6, 71f, 98f, 125f, 126f),
        BloodSugarType(7, 7, 71f, 98f, 125f, 126f)
    )

    /**
     * Content for the normal band: a StringResLabel heading, then StringResHeader lines, with
     * SeparatorItem entries between groups; the list is mutable and this one instance is shared by
     * every reader.
     */
    @JvmField
    val normalInfo = BloodSugarItemList(
        mutableListOf(
            StringResLabel(R.string.str_str_blood_sugar_normal_head),
            SeparatorItem,
            StringResHeader(R.string.str_str_blood_sugar_normal_msg_1),
            SeparatorItem,
            StringResHeader(R.string.str_str_blood_sugar_normal_msg_2),
            StringResHeader(R.string.str_str_blood_sugar_normal_msg_3),
            StringResHeader(R.string.str_str_blood_sugar_normal_msg_4),
            StringResHeader(R.string.str_str_blood_sugar_normal_msg_5),
            StringResHeader(R.string.str_str_blood_sugar_normal_msg_6),
            StringResHeader(R.string.str_str_blood_sugar_normal_msg_7),
            StringResHeader(R.string.str_str_blood_sugar_normal_msg_8),
            StringResHeader(R.string.str_str_blood_sugar_normal_msg_9)
        )
    )

    /**
     * Same layout for the low band, ending with two headers that are each set off by separators.
     */
    @JvmField
    val lowInfo = BloodSugarItemList(
        mutableListOf(
            StringResLabel(R.string.str_str_blood_sugar_low_head),
            SeparatorItem,
            StringResHeader(R.string.str_str_blood_sugar_low_msg_1),
            SeparatorItem,
            StringResHeader(R.string.str_str_blood_sugar_low_msg_2),
            StringResHeader(R.string.str_str_blood_sugar_low_msg_3),
            StringResHeader(R.string.str_str_blood_sugar_low_msg_4),
            StringResHeader(R.string.str_str_blood_sugar_low_msg_5),
            StringResHeader(R.string.str_str_blood_sugar_low_msg_6),
            StringResHeader(R.string.str_str_blood_sugar_low_msg_7),
            StringResHeader(R.string.str_str_blood_sugar_low_msg_8),
            SeparatorItem,
            StringResHeader(R.string.str_str_blood_sugar_low_msg_9),
            SeparatorItem,
            StringResHeader(R.string.str_str_blood_sugar_low_msg_10)
        )
    )

    /**
     * Prediabetes content has two sections, each opened by its own StringResLabel.
     */
    @JvmField
    val prediabetesInfo = BloodSugarItemList(
        mutableListOf(
            StringResLabel(R.string.str_str_blood_sugar_prediabetes_head_1),
            SeparatorItem,
            StringResHeader(R.string.str_str_blood_sugar_prediabetes_msg_1_1),
            SeparatorItem,
            StringResHeader(R.string.str_str_blood_sugar_prediabetes_msg_1_2),
            SeparatorItem,
            StringResHeader(R.string.str_str_blood_sugar_prediabetes_msg_1_3),
            StringResHeader(R.string.str_str_blood_sugar_prediabetes_msg_1_4),
            StringResHeader(R.string.str_str_blood_sugar_prediabetes_msg_1_5),
            StringResHeader(R.string.str_str_blood_sugar_prediabetes_msg_1_6),
            StringResHeader(R.string.str_str_blood_sugar_prediabetes_msg_1_7),
            SeparatorItem,
            StringResLabel(R.string.str_str_blood_sugar_prediabetes_head_2),
            SeparatorItem,
            StringResHeader(R.string.str_str_blood_sugar_prediabetes_msg_2_1),
            SeparatorItem,
            StringResHeader(R.string.str_str_blood_sugar_prediabetes_msg_2_2),
            StringResHeader(R.string.str_str_blood_sugar_prediabetes_msg_2_3),
            StringResHeader(R.string.str_str_blood_sugar_prediabetes_msg_2_4),
            StringResHeader(R.string.str_str_blood_sugar_prediabetes_msg_2_5),
            StringResHeader(R.string.str_str_blood_sugar_prediabetes_msg_2_6),
            SeparatorItem,
            StringResHeader(R.string.str_str_blood_sugar_prediabetes_msg_2_7)
        )
    )

    /**
     * Diabetes content follows the same two-section layout as prediabetesInfo.
     */
    @JvmField
    val diabetesInfo = BloodSugarItemList(
        mutableListOf(
            StringResLabel(R.string.str_str_blood_sugar_diabetes_head_1),
            SeparatorItem,
            StringResHeader(R.string.str_str_blood_sugar_diabetes_msg_1_1),
            SeparatorItem,
            StringResHeader(R.string.str_str_blood_sugar_diabetes_msg_1_2),
            StringResHeader(R.string.str_str_blood_sugar_diabetes_msg_1_3),
            StringResHeader(R.string.str_str_blood_sugar_diabetes_msg_1_4),
            StringResHeader(R.string.str_str_blood_sugar_diabetes_msg_1_5),
            StringResHeader(R.string.str_str_blood_sugar_diabetes_msg_1_6),
            SeparatorItem,
            StringResLabel(R.string.str_str_blood_sugar_diabetes_head_2),
            SeparatorItem,
            StringResHeader(R.string.str_str_blood_sugar_diabetes_msg_2_1),
            StringResHeader(R.string.str_str_blood_sugar_diabetes_msg_2_2),
            StringResHeader(R.string.str_str_blood_sugar_diabetes_msg_2_3),
            StringResHeader(R.string.str_str_blood_sugar_diabetes_msg_2_4),
            SeparatorItem,
            StringResHeader(R.string.str_str_blood_sugar_diabetes_msg_2_5)
        )
    )

    /**
     * Being a var, it can be replaced wholesale, and code still holding the old reference keeps
     * reading the old list.
     */
    @JvmField
    var history: ArrayList<BloodSugar> = ArrayList()

    /**
     * Keys run from 0 through 7. getTypeName tolerates a missing key by using the default label;
     * findTypeByName does not.
     */
    @JvmField
    val typeNameIds = HashMap<Int, Int>().apply {
        put(0, R.string.str_str_my_default)
        put(1, R.string.str_str_fasting)
        put(2, R.string.str_str_before_meal)
        put(3, R.string.str_str_after_meal_1h)
        put(4, R.string.str_str_after_meal_2h)
        put(5, R.string.str_str_asleep)
        put(6, R.string.str_str_before_exercise)
        put(7, R.string.str_str_after_exercise)
    }

    @JvmStatic
    fun getTypeName(context: Context, bloodSugarType: BloodSugarType): String {
        // An unknown name falls back to the resource that key 0 maps to, so the map lookup itself
        // never fails.
        val resId = typeNameIds[bloodSugarType.name] ?: R.string.str_str_my_default
        return context.getString(resId)
    }

    // Returns the type whose localized name matches; the last match wins
    @JvmStatic
    fun findTypeByName(context: ServiceImport, s: String): Int {
        // Starts at 0, so a string that matches no label yields 0, the same number as the default
        // type.
        var result = 0
        for (range in ranges) {
            val resId = typeNameIds[range.name]!!
            // Compares against the label as this context resolves it, so s must come from the same
            // locale and resources to match.
            if (s == context.getString(resId)) {
                result = range.name
            }
        }
        return result
    }

    @JvmStatic
    // The conversion under the name the sugar repository calls.
    fun ConverterToMmolPerL(value: Float, unit: Int): Float = toMmolPerL(value, unit)

    /**
     * Unit 1 values are divided by 18, so 180 becomes 10.0; every other unit value, including 0,
     * is returned unchanged.
     */
    fun toMmolPerL(value: Float, unit: Int): Float {
        return if (unit == 1) {
            value / 18f
        } else value
    }

    @JvmStatic
    fun roundToTenth(f: Float): Float {
        // Scales by 10 before p_2.m and divides its result by 10; for example, 5.55 is passed in
        // as 55.5.
        return p_2.m(f * 10f) / 10f
    }

    @JvmStatic
    fun classify(bloodSugar: BloodSugar, bloodSugarType: BloodSugarType): Int {
        // Each threshold goes through toMmolPerL with unit 0, which returns it unchanged, so the
        // reading and the thresholds must already share a unit. Bands are checked from the lowest
        // up and each bound is inclusive: with low 70, normal 100 and preDiabetes 125, a reading
        // of 100 gives str_str_normal and 125.5 falls through to str_str_diabetes.
        if (bloodSugar.value <= toMmolPerL(bloodSugarType.low, 0))
            return R.string.str_str_low
        if (bloodSugar.value <= toMmolPerL(
                bloodSugarType.normal, 0
            )
        )
            return R.string.str_str_normal
        if (bloodSugar.value <= toMmolPerL(
                bloodSugarType.preDiabetes, 0
            )
        )
            return R.string.str_str_pre_diabetes
        return R.string.str_str_diabetes
    }
}
