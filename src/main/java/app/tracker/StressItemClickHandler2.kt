/*
 * When a record is tapped, passes an action that opens that record's detail screen to the
 * fragment's showAdThen.
 */
package app.tracker

import app.model.BloodPressureRecord

class StressItemClickHandler2(
    private val fragment: TrackerHomeStressFragment,
) : (BloodPressureRecord) -> Unit {
    override fun invoke(stressItem: BloodPressureRecord) {
        fragment.showAdThen(OpenStressDetailAction2(fragment, stressItem))
    }
}
