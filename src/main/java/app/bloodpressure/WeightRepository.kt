/*
 * Lists stored weight and BMI entries and adds new ones.
 */
package app.bloodpressure

import app.bloodpressure.model.WeightBmi

interface WeightRepository {
    fun getWeightEntries(): List<WeightBmi>
    fun addWeightEntry(entry: WeightBmi)
}
