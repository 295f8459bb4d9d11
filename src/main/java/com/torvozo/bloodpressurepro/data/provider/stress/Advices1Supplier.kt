/*
 * Builds the four follow-up advice entries that StressRange1Supplier attaches to the low stress
 * range. They are numbered _2 through _5 because the _1 title and body serve as that range's
 * detail instead. Each StressAdvice lists a title string resource, a content string resource and
 * an image asset path, in that order, and then a hex color string. The object is itself a () ->
 * List<StressAdvice>, so StressAdviceSources can hand it to lazy, and the list is built at most
 * once.
 */
package com.torvozo.bloodpressurepro.data.provider.stress

import com.bloodpressuretracker.heartrate.healthly.R

/**
 * Implementing the function type, rather than exposing a plain method, is what lets
 * lazy(Advices1Supplier) accept this object as its initializer.
 */
object Advices1Supplier : () -> List<StressAdvice> {
    override fun invoke(): List<StressAdvice> {
        // Entry order matters: StressAdviceRenderer.render reads only advices[0], here the _1_2
        // entry tinted #F7C8E0, and addAdviceDisplays adds views in data order, so the title sits
        // above the body and the image comes last. Only the third entry passes a trailing true;
        // the other three leave that argument out.
        val advices1 = listOf(
            StressAdvice(
                listOf(
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_title_advice_stress_1_2,
                        StressAdvice.DisplayType.TYPE_TEXT_TITLE
                    ),
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_content_advice_stress_1_2,
                        StressAdvice.DisplayType.TYPE_TEXT_CONTENT
                    ),
                    StressAdvice.AdviceDisplay(
                        "file:///android_asset/images/stress_advice/iv_advice_stress_1_2.png",
                        StressAdvice.DisplayType.TYPE_DRAWABLE
                    )
                ),
                "#F7C8E0"
            ),
            StressAdvice(
                listOf(
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_title_advice_stress_1_3,
                        StressAdvice.DisplayType.TYPE_TEXT_TITLE
                    ),
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_content_advice_stress_1_3,
                        StressAdvice.DisplayType.TYPE_TEXT_CONTENT
                    ),
                    StressAdvice.AdviceDisplay(
                        "file:///android_asset/images/stress_advice/iv_advice_stress_1_3.png",
                        StressAdvice.DisplayType.TYPE_DRAWABLE
                    )
                ),
                "#DFFFD8"
            ),
            StressAdvice(
                listOf(
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_title_advice_stress_1_4,
                        StressAdvice.DisplayType.TYPE_TEXT_TITLE
                    ),
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_content_advice_stress_1_4,
                        StressAdvice.DisplayType.TYPE_TEXT_CONTENT
                    ),
                    StressAdvice.AdviceDisplay(
                        "file:///android_asset/images/stress_advice/iv_advice_stress_1_4.png",
                        StressAdvice.DisplayType.TYPE_DRAWABLE
                    )
                ),
                "#B4E4FF",
                true
            ),
            StressAdvice(
                listOf(
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_title_advice_stress_1_5,
                        StressAdvice.DisplayType.TYPE_TEXT_TITLE
                    ),
                    StressAdvice.AdviceDisplay(
                        R.string.str_str_content_advice_stress_1_5,
                        StressAdvice.DisplayType.TYPE_TEXT_CONTENT
                    ),
                    StressAdvice.AdviceDisplay(
                        "file:///android_asset/images/stress_advice/iv_advice_stress_1_5.png",
                        StressAdvice.DisplayType.TYPE_DRAWABLE
                    )
                ),
                "#B9F3E4"
            )
        )
        // Each call allocates a new list, but through StressAdviceSources.stressAdvices1 only the
        // first result is kept and shared by every reader.
        return advices1
    }
}
