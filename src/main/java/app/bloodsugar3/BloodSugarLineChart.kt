/*
 * Holds line chart entries plus label, value and color lists.
 */
package app.bloodsugar3

import com.github.mikephil.charting.data.Entry

data class BloodSugarLineChart(
    val rangeBarEntries: MutableList<Entry>,
    val times: MutableList<String>,
    val dates: MutableList<String>,
    val values: MutableList<Float>,
    val colors: MutableList<Int>,
) {
    /**
     * Adds 30 to the largest value; empty values give 180 + 30 = 210.
     */
    fun getChartMaxY(): Float {
        return (values.maxOrNull() ?: 180f) + 30f
    }
}
