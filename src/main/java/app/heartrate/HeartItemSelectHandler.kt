/*
 * Stores a tapped record as the activity view model's selected record. It can be passed anywhere a
 * (BloodPressureRecord) -> Unit callback is expected.
 */
package app.heartrate

import app.model.BloodPressureRecord

class HeartItemSelectHandler(private val fragment: SelectedHeartRateFragment) : (BloodPressureRecord) -> Unit {

    override fun invoke(record: BloodPressureRecord) {
        fragment.activityViewModel.selectedRecord = record
    }

}
