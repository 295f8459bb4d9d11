/*
 * Builds the low stress range. Its bounds come from StressRanges.lowRange, and its detail is the
 * _1_1 title and body with no image. Its advices are the cached stressAdvices1 list, so calling
 * this also forces that list to be built.
 */
package com.torvozo.bloodpressurepro.data.provider.stress

import com.bloodpressuretracker.heartrate.healthly.R
import health.stress.StressRanges

object StressRange1Supplier : () -> StressAdviceRange {
    override fun invoke(): StressAdviceRange {
        return StressAdviceRange(
            range = StressRanges.lowRange.range,
            detail = StressAdvice(
                data = listOf(
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_title_advice_stress_1_1,
                        StressAdvice.DisplayType.TYPE_TEXT_TITLE
                    ),
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_content_advice_stress_1_1,
                        StressAdvice.DisplayType.TYPE_TEXT_CONTENT
                    )
                ),
                color = "#F3EBC3"
            ),
            advices = StressAdviceSources.stressAdvices1.value
        )
    }
}
