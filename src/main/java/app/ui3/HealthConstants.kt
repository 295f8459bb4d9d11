/*
 * Holds shared BMI record lists and the BMI category definitions, split into adult and child sets.
 * Each definition holds a name string, a rule string and a color. Gender choices are kept as
 * lookups from index to label and from index to radio button id.
 */
package app.ui3

import app.bloodpressure.model.TypeBmi
import app.bloodpressure.model.WeightBmi
import com.bloodpressuretracker.heartrate.healthly.R
import java.util.ArrayList
import java.util.HashMap

object HealthConstants {
    /**
     * Plain mutable holders. Nothing here keeps records, weights, heights and bmis in step.
     */
    var records = ArrayList<WeightBmi>()
    var weights = ArrayList<Float>()
    var heights = ArrayList<Float>()
    var bmis = ArrayList<Float>()
    /**
     * Uses the same indexes 0 to 2 as radioGenders, so one index links a label to its radio
     * button.
     */
    val genderLabels : HashMap<Int, Int> = hashMapOf(
        0 to R.string.str_str_gender_male,
        1 to R.string.str_str_gender_female,
        2 to R.string.str_str_gender_other,
    )

    val veryseverelyUnderweight = TypeBmi(
        R.string.str_str_very_severely_underweight,
        R.string.str_str_rule_very_severely_underweight,
        R.color.primary25
    )
    val severelyUnderweight = TypeBmi(
        R.string.str_str_severely_underweight,
        R.string.str_str_rule_severely_underweight,
        R.color.primary26
    )
    val underweight =
        TypeBmi(R.string.str_str_underweight, R.string.str_str_rule_underweight, R.color.primary10)
    val normalBmi =
        TypeBmi(R.string.str_str_normal, R.string.str_str_rule_normal_bmi, R.color.primary8)
    val overweight =
        TypeBmi(R.string.str_str_overweight, R.string.str_str_rule_overweight, R.color.primary18)
    val obeseClass1 =
        TypeBmi(R.string.str_str_obese_class_1, R.string.str_str_rule_obese_class_1, R.color.primary13)
    val obeseClass2 =
        TypeBmi(R.string.str_str_obese_class_2, R.string.str_str_rule_obese_class_2, R.color.primary14)
    val obeseClass3 =
        TypeBmi(R.string.str_str_obese_class_3, R.string.str_str_rule_obese_class_3, R.color.primary15)

    /**
     * Shares its name and color with the adult underweight category but points to a child-specific
     * rule string. The three child categories below follow the same pattern.
     */
    val underweightChild =
        TypeBmi(R.string.str_str_underweight, R.string.str_str_rule_underweight_child, R.color.primary10)
    val normalBmiChild =
        TypeBmi(R.string.str_str_normal, R.string.str_str_rule_normal_bmi_child, R.color.primary8)
    val overweightChild =
        TypeBmi(R.string.str_str_overweight, R.string.str_str_rule_overweight_child, R.color.primary18)
    val obeseClass1Child =
        TypeBmi(R.string.str_str_obese_class_1, R.string.str_str_rule_obese_class_1_child, R.color.primary13)

    /**
     * The eight adult categories, ordered from the most underweight to the highest obesity class.
     */
    val rAdult = arrayListOf(
        veryseverelyUnderweight,
        severelyUnderweight,
        underweight,
        normalBmi,
        overweight,
        obeseClass1,
        obeseClass2,
        obeseClass3
    )
    /**
     * Children have only four categories, from underweight to the first obese class.
     */
    val rChild = arrayListOf(
        underweightChild,
        normalBmiChild,
        overweightChild,
        obeseClass1Child
    )

    val radioGenders = hashMapOf(
        0 to R.id.rad_male,
        1 to R.id.rad_female,
        2 to R.id.rad_other
    )

}
