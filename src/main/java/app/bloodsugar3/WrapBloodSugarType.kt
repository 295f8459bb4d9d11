/*
 * Pairs a BloodSugarType with five string fields and a mutable expanded flag.
 */
package app.bloodsugar3

data class WrapBloodSugarType(
    val name: String,
    val lowValue: String,
    val normalValue: String,
    val preDiabetesValue: String,
    val diabetesValue: String,
    var type: BloodSugarType,

    var expanded: Boolean
)
