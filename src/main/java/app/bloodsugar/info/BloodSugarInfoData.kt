/*
 * Holds fixed blood sugar info content as Android resource ids: six page headers built as
 * InfoKnowledge values, collected in order in infoPages, and one list of sections per page in
 * sectionsPage1 through sectionsPage6. Each section is a BloodPressureFilter whose arm carries a
 * heading string id and whose tags carry the message string ids under that heading. Sections with
 * no arm argument fall back to that constructor's default. Nothing here resolves the ids or ties a
 * header to its section list, so the pairing rests only on the numeric suffix. All values are
 * built once, when the object is first accessed, and are shared by every caller.
 */
package app.bloodsugar.info

import app.bloodpressure.model.BloodPressureFilter
import app.bloodpressure.model.InfoKnowledge
import com.bloodpressuretracker.heartrate.healthly.R

/**
 * Every list here is a mutable ArrayList held in a singleton, so adding or removing items through
 * any reference changes what every other reader of the same field sees; val only stops the
 * reference itself from being reassigned.
 */
object BloodSugarInfoData {
    /**
     * Arguments run title id, accent color id, background drawable id, then message id. All six
     * pages share the same color id, so only the title, drawable and message vary. The message
     * here matches the lone tag of the heading-less first section in sectionsPage1.
     */
    val infoPage1 = InfoKnowledge(R.string.str_str_info_blood_sugar_title_1,R.color.color_heart_rate ,R.drawable.bg_info_bs_1, R.string.str_str_info_blood_sugar_msg_1_1)
    val infoPage2 = InfoKnowledge(R.string.str_str_info_blood_sugar_title_2,R.color.color_heart_rate , R.drawable.bg_info_bs_2, R.string.str_str_info_blood_sugar_msg_2_1)
    val infoPage3 = InfoKnowledge(R.string.str_str_info_blood_sugar_title_3,R.color.color_heart_rate , R.drawable.bg_info_bs_3, R.string.str_str_info_blood_sugar_msg_3_1)
    /**
     * Unlike the other headers, the message here is msg_4_1_1. That id is the first tag under the
     * headed first section of sectionsPage4, because that page has no heading-less opening
     * section.
     */
    val infoPage4 = InfoKnowledge(R.string.str_str_info_blood_sugar_title_4,R.color.color_heart_rate , R.drawable.bg_info_bs_4, R.string.str_str_info_blood_sugar_msg_4_1_1)
    val infoPage5 = InfoKnowledge(R.string.str_str_info_blood_sugar_title_5,R.color.color_heart_rate , R.drawable.bg_info_bs_5, R.string.str_str_info_blood_sugar_msg_5_1)
    val infoPage6 = InfoKnowledge(R.string.str_str_info_blood_sugar_title_6,R.color.color_heart_rate , R.drawable.bg_info_bs_6, R.string.str_str_info_blood_sugar_msg_6_1)

    /**
     * Position is fixed by this call: index 0 holds infoPage1 and index 5 holds infoPage6.
     * Reordering this list changes which header sits at each index, while the sectionsPage lists
     * stay as they are.
     */
    val infoPages = arrayListOf(infoPage1, infoPage2, infoPage3, infoPage4, infoPage5, infoPage6)


    /**
     * Three sections: a heading-less lead holding one message, then two headed groups of four and
     * two messages. Section order, and tag order within each section, stay as written because
     * ArrayList keeps insertion order.
     */
    val sectionsPage1 = arrayListOf(
        BloodPressureFilter(tags = arrayListOf(R.string.str_str_info_blood_sugar_msg_1_1)),
        BloodPressureFilter(arm = R.string.str_str_info_blood_sugar_head_1_2, tags = arrayListOf(R.string.str_str_info_blood_sugar_msg_1_2_1,R.string.str_str_info_blood_sugar_msg_1_2_2,R.string.str_str_info_blood_sugar_msg_1_2_3,R.string.str_str_info_blood_sugar_msg_1_2_4)),
        BloodPressureFilter(arm = R.string.str_str_info_blood_sugar_head_1_3, tags = arrayListOf(R.string.str_str_info_blood_sugar_msg_1_3_1,R.string.str_str_info_blood_sugar_msg_1_3_2)),
    )


    /**
     * Three sections: a heading-less lead, then headed groups of 13 and 12 messages. The long tag
     * lists are split over several lines only for layout.
     */
    val sectionsPage2 = arrayListOf(
        BloodPressureFilter(tags = arrayListOf(R.string.str_str_info_blood_sugar_msg_2_1)),
        BloodPressureFilter(arm = R.string.str_str_info_blood_sugar_head_2_2, tags = arrayListOf(R.string.str_str_info_blood_sugar_msg_2_2_1,R.string.str_str_info_blood_sugar_msg_2_2_2,R.string.str_str_info_blood_sugar_msg_2_2_3,R.string.str_str_info_blood_sugar_msg_2_2_4,
            R.string.str_str_info_blood_sugar_msg_2_2_5,R.string.str_str_info_blood_sugar_msg_2_2_6,R.string.str_str_info_blood_sugar_msg_2_2_7,R.string.str_str_info_blood_sugar_msg_2_2_8,R.string.str_str_info_blood_sugar_msg_2_2_9,R.string.str_str_info_blood_sugar_msg_2_2_10,
            R.string.str_str_info_blood_sugar_msg_2_2_11,R.string.str_str_info_blood_sugar_msg_2_2_12,R.string.str_str_info_blood_sugar_msg_2_2_13
            )
        ),
        BloodPressureFilter(arm = R.string.str_str_info_blood_sugar_head_2_3, tags = arrayListOf(R.string.str_str_info_blood_sugar_msg_2_3_1,R.string.str_str_info_blood_sugar_msg_2_3_2,R.string.str_str_info_blood_sugar_msg_2_3_3,R.string.str_str_info_blood_sugar_msg_2_3_4,
            R.string.str_str_info_blood_sugar_msg_2_3_5,R.string.str_str_info_blood_sugar_msg_2_3_6,R.string.str_str_info_blood_sugar_msg_2_3_7,R.string.str_str_info_blood_sugar_msg_2_3_8,R.string.str_str_info_blood_sugar_msg_2_3_9,R.string.str_str_info_blood_sugar_msg_2_3_10,
            R.string.str_str_info_blood_sugar_msg_2_3_11,R.string.str_str_info_blood_sugar_msg_2_3_12
        )),
    )


    /**
     * Three sections: a heading-less lead, then headed groups of two and eight messages.
     */
    val sectionsPage3 = arrayListOf(
        BloodPressureFilter(tags = arrayListOf(R.string.str_str_info_blood_sugar_msg_3_1)),
        BloodPressureFilter(arm = R.string.str_str_info_blood_sugar_head_3_2, tags = arrayListOf(R.string.str_str_info_blood_sugar_msg_3_2_1,R.string.str_str_info_blood_sugar_msg_3_2_2)),
        BloodPressureFilter(arm = R.string.str_str_info_blood_sugar_head_3_3, tags = arrayListOf(
            R.string.str_str_info_blood_sugar_msg_3_3_9,R.string.str_str_info_blood_sugar_msg_3_3_10,R.string.str_str_info_blood_sugar_msg_3_3_11,R.string.str_str_info_blood_sugar_msg_3_3_12,R.string.str_str_info_blood_sugar_msg_3_3_13,
            R.string.str_str_info_blood_sugar_msg_3_3_14,R.string.str_str_info_blood_sugar_msg_3_3_15,R.string.str_str_info_blood_sugar_msg_3_3_16, )),

    )

    /**
     * Four sections, each with a heading, holding 5, 6, 7 and 23 messages. The last one is the
     * longest tag list in this object.
     */
    val sectionsPage4 = arrayListOf(
        BloodPressureFilter(arm = R.string.str_str_info_blood_sugar_head_4_1, tags = arrayListOf(R.string.str_str_info_blood_sugar_msg_4_1_1,R.string.str_str_info_blood_sugar_msg_4_1_2,R.string.str_str_info_blood_sugar_msg_4_1_3,
            R.string.str_str_info_blood_sugar_msg_4_1_4,R.string.str_str_info_blood_sugar_msg_4_1_5)
        ),
        BloodPressureFilter(arm = R.string.str_str_info_blood_sugar_head_4_2, tags = arrayListOf(R.string.str_str_info_blood_sugar_msg_4_2_1,R.string.str_str_info_blood_sugar_msg_4_2_2,R.string.str_str_info_blood_sugar_msg_4_2_3,R.string.str_str_info_blood_sugar_msg_4_2_4,
            R.string.str_str_info_blood_sugar_msg_4_2_5,R.string.str_str_info_blood_sugar_msg_4_2_6)),
        BloodPressureFilter(arm = R.string.str_str_info_blood_sugar_head_4_3, tags = arrayListOf(R.string.str_str_info_blood_sugar_msg_4_3_1,R.string.str_str_info_blood_sugar_msg_4_3_2,R.string.str_str_info_blood_sugar_msg_4_3_3,
            R.string.str_str_info_blood_sugar_msg_4_3_4,R.string.str_str_info_blood_sugar_msg_4_3_5,R.string.str_str_info_blood_sugar_msg_4_3_6,R.string.str_str_info_blood_sugar_msg_4_3_7
        )),
        BloodPressureFilter(arm = R.string.str_str_info_blood_sugar_head_4_4, tags = arrayListOf(R.string.str_str_info_blood_sugar_msg_4_4_1,R.string.str_str_info_blood_sugar_msg_4_4_2,R.string.str_str_info_blood_sugar_msg_4_4_3,R.string.str_str_info_blood_sugar_msg_4_4_4,
            R.string.str_str_info_blood_sugar_msg_4_4_5,R.string.str_str_info_blood_sugar_msg_4_4_6,R.string.str_str_info_blood_sugar_msg_4_4_7,R.string.str_str_info_blood_sugar_msg_4_4_8,R.string.str_str_info_blood_sugar_msg_4_4_9,R.string.str_str_info_blood_sugar_msg_4_4_10,
            R.string.str_str_info_blood_sugar_msg_4_4_11,R.string.str_str_info_blood_sugar_msg_4_4_12,R.string.str_str_info_blood_sugar_msg_4_4_13,R.string.str_str_info_blood_sugar_msg_4_4_14,R.string.str_str_info_blood_sugar_msg_4_4_15,R.string.str_str_info_blood_sugar_msg_4_4_16,
            R.string.str_str_info_blood_sugar_msg_4_4_17,R.string.str_str_info_blood_sugar_msg_4_4_18,R.string.str_str_info_blood_sugar_msg_4_4_19,R.string.str_str_info_blood_sugar_msg_4_4_20,R.string.str_str_info_blood_sugar_msg_4_4_21,R.string.str_str_info_blood_sugar_msg_4_4_22,
            R.string.str_str_info_blood_sugar_msg_4_4_23
        )),
    )


    /**
     * Five sections: a heading-less lead with one message, then four headed groups of 2, 1, 1 and
     * 4 messages. Here the n-th section uses head_5_n and messages msg_5_n_k, with the lead
     * counted as n = 1, so a new section keeps that numbering.
     */
    val sectionsPage5 = arrayListOf(
        BloodPressureFilter(tags = arrayListOf(R.string.str_str_info_blood_sugar_msg_5_1)),
        BloodPressureFilter(arm = R.string.str_str_info_blood_sugar_head_5_2,tags = arrayListOf(R.string.str_str_info_blood_sugar_msg_5_2_1,R.string.str_str_info_blood_sugar_msg_5_2_2)),
        BloodPressureFilter(arm = R.string.str_str_info_blood_sugar_head_5_3,tags = arrayListOf(R.string.str_str_info_blood_sugar_msg_5_3_1)),
        BloodPressureFilter(arm = R.string.str_str_info_blood_sugar_head_5_4,tags = arrayListOf(R.string.str_str_info_blood_sugar_msg_5_4_1)),
        BloodPressureFilter(arm = R.string.str_str_info_blood_sugar_head_5_5,tags = arrayListOf(R.string.str_str_info_blood_sugar_msg_5_5_1,R.string.str_str_info_blood_sugar_msg_5_5_2,R.string.str_str_info_blood_sugar_msg_5_5_3,R.string.str_str_info_blood_sugar_msg_5_5_4)),
    )

    /**
     * Single-item sections still wrap their message in a list, because tags takes a list
     * even for one id.
     */
    val sectionsPage6 = arrayListOf(
        BloodPressureFilter(tags = arrayListOf(R.string.str_str_info_blood_sugar_msg_6_1)),
        BloodPressureFilter(arm = R.string.str_str_info_blood_sugar_head_6_2,tags = arrayListOf(R.string.str_str_info_blood_sugar_msg_6_2_1)),
        BloodPressureFilter(arm = R.string.str_str_info_blood_sugar_head_6_3,tags = arrayListOf(R.string.str_str_info_blood_sugar_msg_6_3_1)),
        BloodPressureFilter(arm = R.string.str_str_info_blood_sugar_head_6_4,tags = arrayListOf(R.string.str_str_info_blood_sugar_msg_6_4_1,R.string.str_str_info_blood_sugar_msg_6_4_2)),
        BloodPressureFilter(arm = R.string.str_str_info_blood_sugar_head_6_5,tags = arrayListOf(R.string.str_str_info_blood_sugar_msg_6_5_1)),
        BloodPressureFilter(arm = R.string.str_str_info_blood_sugar_head_6_6,tags = arrayListOf(R.string.str_str_info_blood_sugar_msg_6_6_1,R.string.str_str_info_blood_sugar_msg_6_6_2)),
    )

}
