/*
 * Stores the tapped stress record as the activity view model's `currentItem`, where other screens
 * sharing that model can read it.
 */
package app.ui.stress

import app.model.BloodPressureRecord

class SelectItemLambda(
    private val fragment: SelectedStressFragment
) : (BloodPressureRecord) -> Unit {
    override fun invoke(record: BloodPressureRecord) {
        fragment.activityViewModel.currentItem = record
    }
}
