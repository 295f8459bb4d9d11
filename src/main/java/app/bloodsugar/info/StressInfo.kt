/*
 * Holds the fixed resource data for the stress info content, laid out like BloodPressureInfo. The
 * three InfoKnowledge cards in stressInfoItems pair by position with stressSection1 to
 * stressSection3, which are lists of BloodPressureFilter entries linking a heading string ID to
 * body string IDs. The headId of each card equals the first answer of its section; for example,
 * stressInfo2 uses info_stress_msg_2_1_1, the first body ID of stressSection2.
 */
package app.bloodsugar.info

import com.bloodpressuretracker.heartrate.healthly.R

import app.bloodpressure.model.BloodPressureFilter
import app.bloodpressure.model.InfoKnowledge

object StressInfo {


    /**
     * All three cards use R.color.color_stress; only the title, background and headId differ.
     */
    val stressInfo1 = InfoKnowledge(
        title = R.string.info_stress_title_1,
        color = R.color.color_stress,
        bg = R.drawable.bg_info_stress_1,
        headId = R.string.info_stress_msg_1_1_1
    )

    val stressInfo2 = InfoKnowledge(
        title = R.string.info_stress_title_2,
        color = R.color.color_stress,
        bg = R.drawable.bg_info_stress_2,
        headId = R.string.info_stress_msg_2_1_1
    )

    val stressInfo3 = InfoKnowledge(
        title = R.string.info_stress_title_3,
        color = R.color.color_stress,
        bg = R.drawable.bg_info_stress_3,
        headId = R.string.info_stress_msg_3_1_1
    )


    /**
     * Mutable shared list whose order must line up with stressSection1 to stressSection3.
     */
    val stressInfoItems: ArrayList<InfoKnowledge> =
        arrayListOf(
            stressInfo1,
            stressInfo2,
            stressInfo3
        )


    /**
     * Each entry has one heading and one body string, and reuses the BloodPressureFilter type for
     * stress content.
     */
    val stressSection1: ArrayList<BloodPressureFilter> = arrayListOf(
        BloodPressureFilter(
            headId = R.string.info_stress_head_1_1,
            answerIds = arrayListOf(R.string.info_stress_msg_1_1_1)
        ),
        BloodPressureFilter(
            headId = R.string.info_stress_head_1_2,
            answerIds = arrayListOf(R.string.info_stress_msg_1_2_1)
        )
    )

    val stressSection2: ArrayList<BloodPressureFilter> = arrayListOf(
        BloodPressureFilter(
            headId = R.string.info_stress_head_2_1,
            answerIds = arrayListOf(R.string.info_stress_msg_2_1_1)
        ),
        BloodPressureFilter(
            headId = R.string.info_stress_head_2_2,
            answerIds = arrayListOf(R.string.info_stress_msg_2_2_1)
        )
    )

    /**
     * Seven heading and body pairs come first. The eighth entry sets headId to 0 and places the
     * head_3_8 string in answerIds, so that string arrives as body text with no heading resource.
     */
    val stressSection3: ArrayList<BloodPressureFilter> = arrayListOf(
        BloodPressureFilter(
            headId = R.string.info_stress_head_3_1,
            answerIds = arrayListOf(R.string.info_stress_msg_3_1_1)
        ),
        BloodPressureFilter(
            headId = R.string.info_stress_head_3_2,
            answerIds = arrayListOf(R.string.info_stress_msg_3_2_1)
        ),
        BloodPressureFilter(
            headId = R.string.info_stress_head_3_3,
            answerIds = arrayListOf(R.string.info_stress_msg_3_3_1)
        ),
        BloodPressureFilter(
            headId = R.string.info_stress_head_3_4,
            answerIds = arrayListOf(R.string.info_stress_msg_3_4_1)
        ),
        BloodPressureFilter(
            headId = R.string.info_stress_head_3_5,
            answerIds = arrayListOf(R.string.info_stress_msg_3_5_1)
        ),
        BloodPressureFilter(
            headId = R.string.info_stress_head_3_6,
            answerIds = arrayListOf(R.string.info_stress_msg_3_6_1)
        ),
        BloodPressureFilter(
            headId = R.string.info_stress_head_3_7,
            answerIds = arrayListOf(R.string.info_stress_msg_3_7_1)
        ),
        BloodPressureFilter(
            headId = 0,
            answerIds = arrayListOf(R.string.info_stress_head_3_8)
        )
    )
}
