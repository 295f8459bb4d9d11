/*
 * Builds the medium stress range from StressRanges.mediumRange. The detail holds only the _2_1
 * title and body, and the advices come from the shared stressAdvices2 holder, which builds the
 * list on first use. The detail color #F3EBC3 matches the other two ranges.
 */
package com.torvozo.bloodpressurepro.data.provider.stress

import com.bloodpressuretracker.heartrate.healthly.R
import health.stress.StressRanges

object StressRange2Supplier : () -> StressAdviceRange {
    override fun invoke(): StressAdviceRange {
        return StressAdviceRange(
            range = StressRanges.mediumRange.range,
            detail = StressAdvice(
                data = listOf(
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_title_advice_stress_2_1,
                        StressAdvice.DisplayType.TYPE_TEXT_TITLE
                    ),
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_content_advice_stress_2_1,
                        StressAdvice.DisplayType.TYPE_TEXT_CONTENT
                    )
                ),
                color = "#F3EBC3"
            ),
            advices = StressAdviceSources.stressAdvices2.value
        )
    }
}
