/*
 * Supplies the four advice entries, numbered _2 to _5, that StressRange2Supplier attaches to the
 * medium stress range; that range's detail uses the _1 strings. Each StressAdvice holds, in order,
 * a title string resource, a content string resource and an image path under android_asset, plus a
 * hex background color string. StressAdviceSources wraps this object in lazy, so the list is built
 * on the first read of stressAdvices2.value and reused after that.
 */
package com.torvozo.bloodpressurepro.data.provider.stress

import com.bloodpressuretracker.heartrate.healthly.R

/**
 * Acting as a () -> List<StressAdvice> makes this object the initializer type that Kotlin's lazy
 * expects.
 */
object Advices2Supplier : () -> List<StressAdvice> {
    override fun invoke(): List<StressAdvice> {
        val advices2 = listOf(
            StressAdvice(
                listOf(
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_title_advice_stress_2_2,
                        StressAdvice.DisplayType.TYPE_TEXT_TITLE
                    ),
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_content_advice_stress_2_2,
                        StressAdvice.DisplayType.TYPE_TEXT_CONTENT
                    ),
                    StressAdvice.AdviceDisplay(
                        "file:///android_asset/images/stress_advice/iv_advice_stress_2_2.png",
                        StressAdvice.DisplayType.TYPE_DRAWABLE
                    )
                ),
                "#F3CCFF"
            ),
            StressAdvice(
                listOf(
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_title_advice_stress_2_3,
                        StressAdvice.DisplayType.TYPE_TEXT_TITLE
                    ),
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_content_advice_stress_2_3,
                        StressAdvice.DisplayType.TYPE_TEXT_CONTENT
                    ),
                    StressAdvice.AdviceDisplay(
                        "file:///android_asset/images/stress_advice/iv_advice_stress_2_3.png",
                        StressAdvice.DisplayType.TYPE_DRAWABLE
                    )
                ),
                "#CEEDC7"
            ),
            StressAdvice(
                listOf(
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_title_advice_stress_2_4,
                        StressAdvice.DisplayType.TYPE_TEXT_TITLE
                    ),
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_content_advice_stress_2_4,
                        StressAdvice.DisplayType.TYPE_TEXT_CONTENT
                    ),
                    StressAdvice.AdviceDisplay(
                        "file:///android_asset/images/stress_advice/iv_advice_stress_2_4.png",
                        StressAdvice.DisplayType.TYPE_DRAWABLE
                    )
                ),
                "#B4E4FF",
                true
            ),
            StressAdvice(
                listOf(
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_title_advice_stress_2_5,
                        StressAdvice.DisplayType.TYPE_TEXT_TITLE
                    ),
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_content_advice_stress_2_5,
                        StressAdvice.DisplayType.TYPE_TEXT_CONTENT
                    ),
                    StressAdvice.AdviceDisplay(
                        "file:///android_asset/images/stress_advice/iv_advice_stress_2_5.png",
                        StressAdvice.DisplayType.TYPE_DRAWABLE
                    )
                ),
                "#FFFFE8"
            )

        )
        // listOf returns a read-only List, so callers that share the cached value cannot add or
        // remove entries through it.
        return advices2
    }
}
