/*
 * Holds lazily built advice lists and ranges. Each supplier runs on the first .value read, and the
 * ranges read their advice lists through these same holders.
 */
package com.torvozo.bloodpressurepro.data.provider.stress

object StressAdviceSources {
    val stressAdvices1 = lazy(Advices1Supplier)
    val stressAdvices2 = lazy(Advices2Supplier)
    val stressAdvices3 = lazy(Advices3Supplier)

    val stressRange1 = lazy(StressRange1Supplier)
    val stressRange2 = lazy(StressRange2Supplier)
    val stressRange3 = lazy(StressRange3Supplier)

    val stressRanges = lazy(StressRangesSupplier)
}
