/*
 * Supplies the four advice entries, numbered _2 to _5, that StressRange3Supplier attaches to the
 * high stress range; that range's detail uses the _1 strings. Each StressAdvice pairs three
 * displays with a hex color string. The displays are a title string resource, a content string
 * resource and an android_asset image path, which the renderer turns into views in that order. The
 * object implements () -> List<StressAdvice>, so StressAdviceSources.stressAdvices3 can build the
 * list lazily once and reuse it.
 */
package com.torvozo.bloodpressurepro.data.provider.stress

import com.bloodpressuretracker.heartrate.healthly.R

/**
 * Being a function object is what allows it to be passed straight to lazy.
 */
object Advices3Supplier : () -> List<StressAdvice> {
    override fun invoke(): List<StressAdvice> {
        // render tints its card with the first entry's color, #FFF6BD here, and shows that entry's
        // title and body cut to three lines each. The images appear only when addAdviceDisplays is
        // used. The true on the third entry is the only trailing argument in this list.
        val advices3 = listOf(
            StressAdvice(
                listOf(
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_title_advice_stress_3_2,
                        StressAdvice.DisplayType.TYPE_TEXT_TITLE
                    ),
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_content_advice_stress_3_2,
                        StressAdvice.DisplayType.TYPE_TEXT_CONTENT
                    ),
                    StressAdvice.AdviceDisplay(
                        "file:///android_asset/images/stress_advice/iv_advice_stress_3_2.png",
                        StressAdvice.DisplayType.TYPE_DRAWABLE
                    )
                ),
                "#FFF6BD"
            ),
            StressAdvice(
                listOf(
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_title_advice_stress_3_3,
                        StressAdvice.DisplayType.TYPE_TEXT_TITLE
                    ),
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_content_advice_stress_3_3,
                        StressAdvice.DisplayType.TYPE_TEXT_CONTENT
                    ),
                    StressAdvice.AdviceDisplay(
                        "file:///android_asset/images/stress_advice/iv_advice_stress_3_3.png",
                        StressAdvice.DisplayType.TYPE_DRAWABLE
                    )
                ),
                "#CEEDC7"
            ),
            StressAdvice(
                listOf(
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_title_advice_stress_3_4,
                        StressAdvice.DisplayType.TYPE_TEXT_TITLE
                    ),
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_content_advice_stress_3_4,
                        StressAdvice.DisplayType.TYPE_TEXT_CONTENT
                    ),
                    StressAdvice.AdviceDisplay(
                        "file:///android_asset/images/stress_advice/iv_advice_stress_3_4.png",
                        StressAdvice.DisplayType.TYPE_DRAWABLE
                    )
                ),
                "#B4E4FF",
                true
            ),
            StressAdvice(
                listOf(
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_title_advice_stress_3_5,
                        StressAdvice.DisplayType.TYPE_TEXT_TITLE
                    ),
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_content_advice_stress_3_5,
                        StressAdvice.DisplayType.TYPE_TEXT_CONTENT
                    ),
                    StressAdvice.AdviceDisplay(
                        "file:///android_asset/images/stress_advice/iv_advice_stress_3_5.png",
                        StressAdvice.DisplayType.TYPE_DRAWABLE
                    )
                ), "#FFC8C8"
            )
        )
        // render indexes advices[0] without a size check, so this list must stay non-empty.
        return advices3
    }
}
