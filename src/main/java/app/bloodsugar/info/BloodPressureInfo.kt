/*
 * Holds the fixed resource data for the blood-pressure info content in one Kotlin object, whose
 * fields are built once, on first access. The seven InfoKnowledge cards in pressureInfoItems pair
 * by position with pressureSection1 to pressureSection7. Each section is a list of
 * BloodPressureFilter entries that tie a heading string ID to one or more body string IDs.
 * getPositionOfPressureType searches pressureSection2, whose entries carry a pressure category,
 * and turns a category into a list position. aboutItems holds four AboutInfo entries for a
 * separate topic list.
 */
package app.bloodsugar.info

import android.util.Log

import com.bloodpressuretracker.heartrate.healthly.R

import app.ui3.BloodPressureData

import app.bloodpressure.model.AboutInfo
import app.bloodpressure.model.BloodPressureFilter
import app.bloodpressure.model.InfoKnowledge
import app.bloodpressure.model.TypePressure

object BloodPressureInfo {

    /**
     * Fixed IDs 1, 2 and 3, declared with val rather than const, so callers read them through
     * getters instead of having them inlined.
     */
    val pressureTypeId1 = 1
    val pressureTypeId2 = 2
    val pressureTypeId3 = 3

    /**
     * The headId of this card is the same string ID as the first answer in pressureSection1. Every
     * card below follows this pattern with its own section; for example, pressureInfo5 uses
     * msg_5_1_1, the first answer of pressureSection5.
     */
    val pressureInfo1 = InfoKnowledge(
        title = R.string.str_str_info_title_1,
        color = R.color.color_heart_rate,
        bg = R.drawable.bg_info_bp_1,
        headId = R.string.str_str_info_msg_1_1
    )

    val pressureInfo2 = InfoKnowledge(
        title = R.string.str_str_info_title_2,
        color = R.color.color_heart_rate,
        bg = R.drawable.bg_info_bp_2,
        headId = R.string.str_str_info_msg_2_1
    )

    val pressureInfo3 = InfoKnowledge(
        title = R.string.str_str_info_title_3,
        color = R.color.color_heart_rate,
        bg = R.drawable.bg_info_bp_3,
        headId = R.string.str_str_info_msg_3_1
    )

    val pressureInfo4 = InfoKnowledge(
        title = R.string.str_str_info_title_4,
        color = R.color.color_heart_rate,
        bg = R.drawable.bg_info_bp_4,
        headId = R.string.str_str_info_msg_4_1
    )

    val pressureInfo5 = InfoKnowledge(
        title = R.string.str_str_info_title_5,
        color = R.color.color_heart_rate,
        bg = R.drawable.bg_info_bp_5,
        headId = R.string.str_str_info_msg_5_1_1
    )

    /**
     * All seven cards share R.color.color_heart_rate; only the title, background and headId
     * differ.
     */
    val pressureInfo6 = InfoKnowledge(
        title = R.string.str_str_info_title_6,
        color = R.color.color_heart_rate,
        bg = R.drawable.bg_info_bp_6,
        headId = R.string.str_str_info_msg_6_1
    )

    val pressureInfo7 = InfoKnowledge(
        title = R.string.str_str_info_title_7,
        color = R.color.color_heart_rate,
        bg = R.drawable.bg_info_bp_7,
        headId = R.string.str_str_info_msg_7_1
    )


    /**
     * Index i of this list lines up with pressureSection(i+1) through the shared headId, so
     * inserting or reordering a card needs the same change in the sections. The list is a mutable
     * ArrayList held by a singleton, so any caller that adds or removes items changes it for every
     * other reader.
     */
    val pressureInfoItems: ArrayList<InfoKnowledge> =
        arrayListOf(
            pressureInfo1,
            pressureInfo2,
            pressureInfo3,
            pressureInfo4,
            pressureInfo5,
            pressureInfo6,
            pressureInfo7
        )


    /**
     * Each entry gives one heading and a single body string, and leaves state and device unset.
     */
    val pressureSection1: ArrayList<BloodPressureFilter> = arrayListOf(
        BloodPressureFilter(
            headId = R.string.str_str_info_head_1_1,
            answerIds = arrayListOf(R.string.str_str_info_msg_1_1)
        ),
        BloodPressureFilter(
            headId = R.string.str_str_info_head_1_2,
            answerIds = arrayListOf(R.string.str_str_info_msg_1_2)
        ),
        BloodPressureFilter(
            headId = R.string.str_str_info_head_1_3,
            answerIds = arrayListOf(R.string.str_str_info_msg_1_3)
        )
    )


    /**
     * The order of this list sets the positions that getPositionOfPressureType returns. A
     * TypePressure named like PRESSURE_STATE_STAGE_1 yields 2, and one named like
     * PRESSURE_STATE_HYPOTENSE yields 6. Only the first entry sets state = 1, and it builds its
     * own TypePressure from a color and isColorContract instead of using a BloodPressureData
     * constant.
     */
    val pressureSection2: ArrayList<BloodPressureFilter> = arrayListOf(
        BloodPressureFilter(
            state = 1,
            device = TypePressure(
                color = R.color.primary1,
                isColorContract = true
            ),
            headId = R.string.str_str_info_head_2_1,
            answerIds = arrayListOf(R.string.str_str_info_msg_2_1)
        ),
        BloodPressureFilter(
            device = BloodPressureData.PRESSURE_STATE_ELEVATED,
            headId = R.string.str_str_info_head_2_2,
            answerIds = arrayListOf(R.string.str_str_info_msg_2_2)
        ),
        BloodPressureFilter(
            device = BloodPressureData.PRESSURE_STATE_STAGE_1,
            headId = R.string.str_str_info_head_2_3,
            answerIds = arrayListOf(R.string.str_str_info_msg_2_3)
        ),
        BloodPressureFilter(
            device = BloodPressureData.PRESSURE_STATE_STAGE_2,
            headId = R.string.str_str_info_head_2_4,
            answerIds = arrayListOf(R.string.str_str_info_msg_2_4)
        ),
        BloodPressureFilter(
            device = BloodPressureData.PRESSURE_STATE_HYPERTENSIVE_CRISIS,
            headId = R.string.str_str_info_head_2_5,
            answerIds = arrayListOf(R.string.str_str_info_msg_2_5)
        ),
        BloodPressureFilter(
            device = BloodPressureData.PRESSURE_STATE_HYPOTENSION,
            headId = R.string.str_str_info_head_2_6,
            answerIds = arrayListOf(R.string.str_str_info_msg_2_6)
        ),
        BloodPressureFilter(
            device = BloodPressureData.PRESSURE_STATE_HYPOTENSE,
            headId = R.string.str_str_info_head_2_7,
            answerIds = arrayListOf(R.string.str_str_info_msg_2_7)
        )
    )

    /**
     * Six single-answer entries, each with its own heading.
     */
    val pressureSection3: ArrayList<BloodPressureFilter> = arrayListOf(
        BloodPressureFilter(
            headId = R.string.str_str_info_head_3_1,
            answerIds = arrayListOf(R.string.str_str_info_msg_3_1)
        ),
        BloodPressureFilter(
            headId = R.string.str_str_info_head_3_2,
            answerIds = arrayListOf(R.string.str_str_info_msg_3_2)
        ),
        BloodPressureFilter(
            headId = R.string.str_str_info_head_3_3,
            answerIds = arrayListOf(R.string.str_str_info_msg_3_3)
        ),
        BloodPressureFilter(
            headId = R.string.str_str_info_head_3_4,
            answerIds = arrayListOf(R.string.str_str_info_msg_3_4)
        ),
        BloodPressureFilter(
            headId = R.string.str_str_info_head_3_5,
            answerIds = arrayListOf(R.string.str_str_info_msg_3_5)
        ),
        BloodPressureFilter(
            headId = R.string.str_str_info_head_3_6,
            answerIds = arrayListOf(R.string.str_str_info_msg_3_6)
        )
    )

    /**
     * Seven single-answer entries, each with its own heading.
     */
    val pressureSection4: ArrayList<BloodPressureFilter> = arrayListOf(
        BloodPressureFilter(
            headId = R.string.str_str_info_head_4_1,
            answerIds = arrayListOf(R.string.str_str_info_msg_4_1)
        ),
        BloodPressureFilter(
            headId = R.string.str_str_info_head_4_2,
            answerIds = arrayListOf(R.string.str_str_info_msg_4_2)
        ),
        BloodPressureFilter(
            headId = R.string.str_str_info_head_4_3,
            answerIds = arrayListOf(R.string.str_str_info_msg_4_3)
        ),
        BloodPressureFilter(
            headId = R.string.str_str_info_head_4_4,
            answerIds = arrayListOf(R.string.str_str_info_msg_4_4)
        ),
        BloodPressureFilter(
            headId = R.string.str_str_info_head_4_5,
            answerIds = arrayListOf(R.string.str_str_info_msg_4_5)
        ),
        BloodPressureFilter(
            headId = R.string.str_str_info_head_4_6,
            answerIds = arrayListOf(R.string.str_str_info_msg_4_6)
        ),
        BloodPressureFilter(
            headId = R.string.str_str_info_head_4_7,
            answerIds = arrayListOf(R.string.str_str_info_msg_4_7)
        )
    )

    /**
     * In this section, answerIds mixes head and msg string IDs, so sub-headings travel inside the
     * body list in display order. The third entry alone carries 19 IDs across four sub-blocks. The
     * first entry sets no headId. The declared type java.util.ArrayList is the same class the
     * other sections get through Kotlin's ArrayList alias.
     */
    val pressureSection5: java.util.ArrayList<BloodPressureFilter> = arrayListOf(
        BloodPressureFilter(
            answerIds = arrayListOf(R.string.str_str_info_msg_5_1_1)
        ),
        BloodPressureFilter(
            headId = R.string.str_str_info_head_5_3,
            answerIds = arrayListOf(
                R.string.str_str_info_msg_5_3,
                R.string.str_str_info_head_5_4,
                R.string.str_str_info_msg_5_4_1,
                R.string.str_str_info_msg_5_4_2,
                R.string.str_str_info_head_5_5,
                R.string.str_str_info_msg_5_5_1
            )
        ),
        BloodPressureFilter(
            headId = R.string.str_str_info_head_5_6,
            answerIds = arrayListOf(
                R.string.str_str_info_msg_5_6,

                R.string.str_str_info_head_5_7,
                R.string.str_str_info_msg_5_7_1,
                R.string.str_str_info_msg_5_7_2,
                R.string.str_str_info_msg_5_7_3,
                R.string.str_str_info_msg_5_7_4,
                R.string.str_str_info_msg_5_7_5,

                R.string.str_str_info_head_5_8,
                R.string.str_str_info_msg_5_8,

                R.string.str_str_info_head_5_9,
                R.string.str_str_info_msg_5_9_1,
                R.string.str_str_info_msg_5_9_2,
                R.string.str_str_info_msg_5_9_3,
                R.string.str_str_info_msg_5_9_4,
                R.string.str_str_info_msg_5_9_5,
                R.string.str_str_info_msg_5_9_6,
                R.string.str_str_info_msg_5_9_7,
                R.string.str_str_info_msg_5_9_8,
                R.string.str_str_info_msg_5_9_9
            )
        ),
        BloodPressureFilter(
            headId = R.string.str_str_info_head_5_10,
            answerIds = arrayListOf(
                R.string.str_str_info_msg_5_10,
                R.string.str_str_info_head_5_11,
                R.string.str_str_info_msg_5_11,
                R.string.str_str_info_head_5_12,
                R.string.str_str_info_msg_5_12_1,
                R.string.str_str_info_msg_5_12_2
            )
        )
    )

    /**
     * Four single-answer entries, each with its own heading.
     */
    val pressureSection6: ArrayList<BloodPressureFilter> = arrayListOf(
        BloodPressureFilter(
            headId = R.string.str_str_info_head_6_1,
            answerIds = arrayListOf(R.string.str_str_info_msg_6_1)
        ),
        BloodPressureFilter(
            headId = R.string.str_str_info_head_6_2,
            answerIds = arrayListOf(R.string.str_str_info_msg_6_2)
        ),
        BloodPressureFilter(
            headId = R.string.str_str_info_head_6_3,
            answerIds = arrayListOf(R.string.str_str_info_msg_6_3)
        ),
        BloodPressureFilter(
            headId = R.string.str_str_info_head_6_4,
            answerIds = arrayListOf(R.string.str_str_info_msg_6_4)
        )
    )

    /**
     * The second entry holds five body strings under one heading. It is the only multi-answer
     * entry outside pressureSection5.
     */
    val pressureSection7: ArrayList<BloodPressureFilter> = arrayListOf(
        BloodPressureFilter(
            headId = R.string.str_str_info_head_7_1,
            answerIds = arrayListOf(R.string.str_str_info_msg_7_1)
        ),
        BloodPressureFilter(
            headId = R.string.str_str_info_head_7_2,
            answerIds = arrayListOf(
                R.string.str_str_info_msg_7_2_1,
                R.string.str_str_info_msg_7_2_2,
                R.string.str_str_info_msg_7_2_3,
                R.string.str_str_info_msg_7_2_4,
                R.string.str_str_info_msg_7_2_5
            )
        )
    )

    // Index of the last entry in pressureSection2 whose device matches typePressure, or 0 if none does
    fun getPositionOfPressureType(typePressure: TypePressure): Int
    {
        // Starting at 0 means that a TypePressure matching nothing gives the same result as a
        // match on the first entry.
        var positionTypePressure = 0
        pressureSection2.forEachIndexed { index, bloodFilter ->
            if (bloodFilter.device != null)
            {
                // Matches by name rather than by object identity, so a separate TypePressure
                // instance whose name is equal still finds its entry.
                if (bloodFilter.device!!.name == typePressure.name)
                {
                    positionTypePressure = index
                    // This labelled return only ends the current lambda call, so iteration
                    // continues and a later entry with the same name overwrites the index.
                    return@forEachIndexed
                }

            }
        }
        // Writes the result to logcat at debug level on every call.
        Log.d("getPositionTypePressure", "getPositionTypePressure: "+positionTypePressure)
        return positionTypePressure
    }

    /**
     * The type values 0 to 3 of the four AboutInfo entries equal their index in aboutItems. Their
     * head values are small literal Ints rather than R references.
     */
    private val aboutInfo1 = AboutInfo(
        type = 0,
        title = R.string.str_str_about_blood_pressure,
        color = R.color.info_pressure_1,
        bg = R.drawable.bg_info_bp,
        head = 7
    )

    private val aboutInfo2 = AboutInfo(
        type = 1,
        title = R.string.str_str_about_heart_rate,
        color = R.color.info_hr_1,
        bg = R.drawable.bg_info_hr,
        head = 8
    )

    private val aboutInfo3 = AboutInfo(
        type = 2,
        title = R.string.about_stress,
        color = R.color.info_bmi_2,
        bg = R.drawable.bg_info_stress,
        head = 3
    )

    private val aboutInfo4 = AboutInfo(
        type = 3,
        title = R.string.str_str_about_blood_sugar,
        color = R.color.info_blood_sugar_1,
        bg = R.drawable.bg_info_bs,
        head = 6
    )


    /**
     * The four entries are private, so callers reach them only through this list, which is mutable
     * and shared like the others.
     */
    val aboutItems: ArrayList<AboutInfo> = arrayListOf(
        aboutInfo1,
        aboutInfo2,
        aboutInfo3,
        aboutInfo4
    )

}
