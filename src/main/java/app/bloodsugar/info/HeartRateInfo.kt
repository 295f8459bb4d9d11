/*
 * Holds the fixed heart-rate education content as Android resource ids. It has eight InfoKnowledge
 * cards, each built from a title string, a shared colour, a background drawable and a preview
 * message, and eight sectionsTopic lists of BloodPressureFilter entries that pair a heading string
 * with its paragraph strings. The cards are gathered in order in infoItems, and selectInfoItems
 * picks a subset of them from a status label and a resting flag. Each card's preview message is
 * the first paragraph under the first heading of the topic list with the same number, which ties
 * card N to sectionsTopicN. Nothing here changes after initialization.
 */
package app.bloodsugar.info

import app.bloodpressure.model.BloodPressureFilter
import app.bloodpressure.model.InfoKnowledge
import com.bloodpressuretracker.heartrate.healthly.R

/**
 * As a Kotlin object, every val below is created once, on first access. All callers share the same
 * instances, including the same mutable ArrayList objects, so an add or remove on any list here is
 * seen by every later reader.
 */
object HeartRateInfo {
    /**
     * Arguments in order are title string, colour, background drawable and preview message. All
     * eight cards pass the same colour resource, info_hr_1, and differ only in title, drawable and
     * message.
     */
    val infoItem1 = InfoKnowledge(
        R.string.info_heart_rate_title_1,
        R.color.info_hr_1,
        R.drawable.bg_info_hr_1,
        R.string.info_heart_rate_msg_1_1_1
    )
    val infoItem2 = InfoKnowledge(
        R.string.info_heart_rate_title_2,
        R.color.info_hr_1,
        R.drawable.bg_info_hr_2,
        R.string.info_heart_rate_msg_2_1_1
    )
    val infoItem3 = InfoKnowledge(
        R.string.info_heart_rate_title_3,
        R.color.info_hr_1,
        R.drawable.bg_info_hr_3,
        R.string.info_heart_rate_msg_3_1_1
    )
    val infoItem4 = InfoKnowledge(
        R.string.info_heart_rate_title_4,
        R.color.info_hr_1,
        R.drawable.bg_info_hr_4,
        R.string.info_heart_rate_msg_4_1_1
    )
    val infoItem5 = InfoKnowledge(
        R.string.info_heart_rate_title_5,
        R.color.info_hr_1,
        R.drawable.bg_info_hr_5,
        R.string.info_heart_rate_msg_5_1_1
    )
    /**
     * This card's preview is msg_6_2_1. sectionsTopic6 has no msg_6_1_x, because its first entry
     * holds head_6_1 as text, so msg_6_2_1 is the first paragraph under a real heading there.
     */
    val infoItem6 = InfoKnowledge(
        R.string.info_heart_rate_title_6,
        R.color.info_hr_1,
        R.drawable.bg_info_hr_6,
        R.string.info_heart_rate_msg_6_2_1
    )
    /**
     * Cards 7 and 8 come out of selectInfoItems only when isResting is false. The resting branches
     * never return them.
     */
    val infoItem7 = InfoKnowledge(
        R.string.info_heart_rate_title_7,
        R.color.info_hr_1,
        R.drawable.bg_info_hr_7,
        R.string.info_heart_rate_msg_7_1_1
    )
    val infoItem8 = InfoKnowledge(
        R.string.info_heart_rate_title_8,
        R.color.info_hr_1,
        R.drawable.bg_info_hr_8,
        R.string.info_heart_rate_msg_8_1_1
    )

    /**
     * All eight cards in numeric order, so index i holds infoItem(i+1). selectInfoItems builds new
     * lists that reuse these same card objects.
     */
    val infoItems = arrayListOf(
        infoItem1,
        infoItem2,
        infoItem3,
        infoItem4,
        infoItem5,
        infoItem6,
        infoItem7,
        infoItem8
    )

    // heartRate is the string resource id of the measured status label (fast, normal, low)
    fun selectInfoItems(heartRate: Int, isResting: Boolean): ArrayList<InfoKnowledge> {

        // Resting readings choose cards by status label. Non-resting readings ignore the label
        // entirely.
        return if (isResting) {
            // The Int is compared by plain equality against the three label ids. Any other value,
            // including 0, falls through to else.
            when (heartRate) {
                // Example: selectInfoItems(R.string.str_str_fast, true) returns [infoItem2,
                // infoItem5, infoItem6] in that order.
                R.string.str_str_fast -> {
                    arrayListOf(
                        infoItem2,
                        infoItem5,
                        infoItem6
                    )
                }
                // A normal resting label gives cards 1, 3 and 4. Card 1 also appears for the low
                // and fallback cases.
                R.string.str_str_normal -> {
                    arrayListOf(
                        infoItem1,
                        infoItem3,
                        infoItem4
                    )
                }
                // Low returns the same two cards as the else branch, so today it gives the same
                // result as an unrecognized id.
                R.string.str_str_low -> {
                    arrayListOf(
                        infoItem1,
                        infoItem2
                    )
                }
                else -> {
                    // Fallback for any id that is not one of the three labels. A new list is built
                    // on each call, so a caller can modify the result without changing infoItems.
                    arrayListOf(
                        infoItem1,
                        infoItem2
                    )
                }
            }
        } else {
            // This when has only an else branch, so every non-resting call returns cards 7 and 8,
            // whatever heartRate is. A label-specific choice for non-resting readings would need
            // branches above else.
            when (heartRate) {
                else -> {
                    arrayListOf(
                        infoItem7,
                        infoItem8
                    )
                }
            }
        }
    }

    /**
     * Section list for topic 1, matching card 1. Each BloodPressureFilter takes null, a heading
     * string id, the paragraph string ids listed under it in order, and 3; every entry in this
     * file passes null first and 3 last. Topic 1 has three headings with 2, 4 and 5 paragraphs.
     * Its first paragraph, msg_1_1_1, is also card 1's preview.
     */
    val sectionsTopic1 = arrayListOf(
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_1_1,
            arrayListOf(
                R.string.info_heart_rate_msg_1_1_1,
                R.string.info_heart_rate_msg_1_1_2
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_1_2,
            arrayListOf(
                R.string.info_heart_rate_msg_1_2_1,
                R.string.info_heart_rate_msg_1_2_2,
                R.string.info_heart_rate_msg_1_2_3,
                R.string.info_heart_rate_msg_1_2_4
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_1_3,
            arrayListOf(
                R.string.info_heart_rate_msg_1_3_1,
                R.string.info_heart_rate_msg_1_3_2,
                R.string.info_heart_rate_msg_1_3_3,
                R.string.info_heart_rate_msg_1_3_4,
                R.string.info_heart_rate_msg_1_3_5
            ),
            3
        )
    )
    /**
     * Topic 2 has two headings, the second with eight paragraphs. msg_2_1_1 is also card 2's
     * preview.
     */
    val sectionsTopic2 = arrayListOf(
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_2_1,
            arrayListOf(
                R.string.info_heart_rate_msg_2_1_1,
                R.string.info_heart_rate_msg_2_1_2
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_2_2,
            arrayListOf(
                R.string.info_heart_rate_msg_2_2_1,
                R.string.info_heart_rate_msg_2_2_2,
                R.string.info_heart_rate_msg_2_2_3,
                R.string.info_heart_rate_msg_2_2_4,
                R.string.info_heart_rate_msg_2_2_5,
                R.string.info_heart_rate_msg_2_2_6,
                R.string.info_heart_rate_msg_2_2_7,
                R.string.info_heart_rate_msg_2_2_8
            ),
            3
        )
    )
    /**
     * Topic 3 has ten headings, each with exactly one paragraph, paired as head_3_k with msg_3_k_1
     * for k from 1 to 10.
     */
    val sectionsTopic3 = arrayListOf(
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_3_1,
            arrayListOf(
                R.string.info_heart_rate_msg_3_1_1
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_3_2,
            arrayListOf(
                R.string.info_heart_rate_msg_3_2_1
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_3_3,
            arrayListOf(
                R.string.info_heart_rate_msg_3_3_1
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_3_4,
            arrayListOf(
                R.string.info_heart_rate_msg_3_4_1
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_3_5,
            arrayListOf(
                R.string.info_heart_rate_msg_3_5_1
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_3_6,
            arrayListOf(
                R.string.info_heart_rate_msg_3_6_1
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_3_7,
            arrayListOf(
                R.string.info_heart_rate_msg_3_7_1
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_3_8,
            arrayListOf(
                R.string.info_heart_rate_msg_3_8_1
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_3_9,
            arrayListOf(
                R.string.info_heart_rate_msg_3_9_1
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_3_10,
            arrayListOf(
                R.string.info_heart_rate_msg_3_10_1
            ),
            3
        )
    )
    /**
     * Topic 4 has five headings with 3, 4, 3, 5 and 1 paragraphs, in that order. msg_4_1_1 is also
     * card 4's preview.
     */
    val sectionsTopic4 = arrayListOf(
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_4_1,
            arrayListOf(
                R.string.info_heart_rate_msg_4_1_1,
                R.string.info_heart_rate_msg_4_1_2,
                R.string.info_heart_rate_msg_4_1_3
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_4_2,
            arrayListOf(
                R.string.info_heart_rate_msg_4_2_1,
                R.string.info_heart_rate_msg_4_2_2,
                R.string.info_heart_rate_msg_4_2_3,
                R.string.info_heart_rate_msg_4_2_4
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_4_3,
            arrayListOf(
                R.string.info_heart_rate_msg_4_3_1,
                R.string.info_heart_rate_msg_4_3_2,
                R.string.info_heart_rate_msg_4_3_3
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_4_4,
            arrayListOf(
                R.string.info_heart_rate_msg_4_4_1,
                R.string.info_heart_rate_msg_4_4_2,
                R.string.info_heart_rate_msg_4_4_3,
                R.string.info_heart_rate_msg_4_4_4,
                R.string.info_heart_rate_msg_4_4_5
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_4_5,
            arrayListOf(
                R.string.info_heart_rate_msg_4_5_1
            ),
            3
        )
    )
    /**
     * Topic 5 has four headings with a single paragraph each. The first paragraph is card 5's
     * preview.
     */
    val sectionsTopic5 = arrayListOf(
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_5_1,
            arrayListOf(
                R.string.info_heart_rate_msg_5_1_1
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_5_2,
            arrayListOf(
                R.string.info_heart_rate_msg_5_2_1
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_5_3,
            arrayListOf(
                R.string.info_heart_rate_msg_5_3_1
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_5_4,
            arrayListOf(
                R.string.info_heart_rate_msg_5_4_1
            ),
            3
        )
    )
    /**
     * Topic 6 has a different shape: its first and last entries pass 0 as the heading id and put
     * head_6_1 and head_6_9 in the paragraph list instead. The seven entries in between follow the
     * usual heading-plus-one-paragraph form. 0 is never a valid Android resource id, so code
     * reading these lists has to treat it as no heading rather than look it up.
     */
    val sectionsTopic6 = arrayListOf(
        BloodPressureFilter(
            null,
            0,
            arrayListOf(
                R.string.info_heart_rate_head_6_1
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_6_2,
            arrayListOf(
                R.string.info_heart_rate_msg_6_2_1
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_6_3,
            arrayListOf(
                R.string.info_heart_rate_msg_6_3_1
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_6_4,
            arrayListOf(
                R.string.info_heart_rate_msg_6_4_1
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_6_5,
            arrayListOf(
                R.string.info_heart_rate_msg_6_5_1
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_6_6,
            arrayListOf(
                R.string.info_heart_rate_msg_6_6_1
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_6_7,
            arrayListOf(
                R.string.info_heart_rate_msg_6_7_1
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_6_8,
            arrayListOf(
                R.string.info_heart_rate_msg_6_8_1
            ),
            3
        ),
        BloodPressureFilter(
            null,
            0,
            arrayListOf(
                R.string.info_heart_rate_head_6_9
            ),
            3
        )
    )
    /**
     * Topic 7 belongs to card 7, one of the two cards returned for non-resting readings. Its first
     * two headings have one paragraph each and the third has four.
     */
    val sectionsTopic7 = arrayListOf(
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_7_1,
            arrayListOf(
                R.string.info_heart_rate_msg_7_1_1
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_7_2,
            arrayListOf(
                R.string.info_heart_rate_msg_7_2_1
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_7_3,
            arrayListOf(
                R.string.info_heart_rate_msg_7_3_1,
                R.string.info_heart_rate_msg_7_3_2,
                R.string.info_heart_rate_msg_7_3_3,
                R.string.info_heart_rate_msg_7_3_4
            ),
            3
        )
    )
    /**
     * Topic 8 belongs to card 8, the other non-resting card. Its third heading holds eight
     * paragraphs, msg_8_3_1 through msg_8_3_8.
     */
    val sectionsTopic8 = arrayListOf(
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_8_1,
            arrayListOf(
                R.string.info_heart_rate_msg_8_1_1
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_8_2,
            arrayListOf(
                R.string.info_heart_rate_msg_8_2_1
            ),
            3
        ),
        BloodPressureFilter(
            null,
            R.string.info_heart_rate_head_8_3,
            arrayListOf(
                R.string.info_heart_rate_msg_8_3_1,
                R.string.info_heart_rate_msg_8_3_2,
                R.string.info_heart_rate_msg_8_3_3,
                R.string.info_heart_rate_msg_8_3_4,
                R.string.info_heart_rate_msg_8_3_5,
                R.string.info_heart_rate_msg_8_3_6,
                R.string.info_heart_rate_msg_8_3_7,
                R.string.info_heart_rate_msg_8_3_8
            ),
            3
        )
    )
}
