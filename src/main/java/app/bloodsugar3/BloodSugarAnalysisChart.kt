/*
 * Bundles three mutable lists: percentages, rule strings and color ints.
 */
package app.bloodsugar3

data class BloodSugarAnalysisChart(
    val listSystolicPercent: MutableList<Float>,
    val listSystolicPercentRule: MutableList<String>,
    val listSystolicPercentColor: MutableList<Int>
)
