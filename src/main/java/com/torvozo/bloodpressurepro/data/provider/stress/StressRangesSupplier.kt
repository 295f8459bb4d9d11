/*
 * Collects the three cached ranges into an array ordered low, medium, high, so index 0 holds the
 * low range.
 */
package com.torvozo.bloodpressurepro.data.provider.stress

object StressRangesSupplier : () -> Array<StressAdviceRange> {
    override fun invoke(): Array<StressAdviceRange> {
        return arrayOf(
            StressAdviceSources.stressRange1.value,
            StressAdviceSources.stressRange2.value,
            StressAdviceSources.stressRange3.value
        )
    }

}
