/*
 * Holds a reading type with low, normal, prediabetes and diabetes thresholds.
 */
package app.bloodsugar3

import app.bloodpressure.model.AppModel

data class BloodSugarType(val id: Int, val name: Int, var low: Float, var normal: Float, var preDiabetes: Float, var diabetes: Float): AppModel
