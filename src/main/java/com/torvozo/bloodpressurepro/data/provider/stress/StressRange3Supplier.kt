/*
 * Builds the high stress range from StressRanges.highRange. The detail holds only the _3_1 title
 * and body, with no image, and the advices come from stressAdvices3.value, which triggers
 * Advices3Supplier the first time it is read.
 */
package com.torvozo.bloodpressurepro.data.provider.stress

import com.bloodpressuretracker.heartrate.healthly.R
import health.stress.StressRanges

object StressRange3Supplier : () -> StressAdviceRange {
    override fun invoke(): StressAdviceRange {
        return StressAdviceRange(
            range = StressRanges.highRange.range,
            detail = StressAdvice(
                data = listOf(
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_title_advice_stress_3_1,
                        StressAdvice.DisplayType.TYPE_TEXT_TITLE
                    ),
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_content_advice_stress_3_1,
                        StressAdvice.DisplayType.TYPE_TEXT_CONTENT
                    )
                ),
                color = "#F3EBC3"
            ),
            advices = StressAdviceSources.stressAdvices3.value
        )


    }
}
