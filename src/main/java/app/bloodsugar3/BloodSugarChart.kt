/*
 * Bundles range bar entries with time, date, value and color lists for a chart.
 */
package app.bloodsugar3

import sollaria.RangeBarEntry

data class BloodSugarChart(
    val rangeBarEntries: MutableList<RangeBarEntry>,
    val times: MutableList<String>,
    val dates: MutableList<String>,
    val values: MutableList<Float>,
    val colors: MutableList<Int>,
)
