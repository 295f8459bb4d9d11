/*
 * Once the new-reading fragment is started, shows input page 0 for tag-998 records and page 1
 * otherwise, then refreshes age and gender from its stored info.
 */
package app.heartrate

import androidx.lifecycle.lifecycleScope
import app.model.BloodPressureRecord

class ShowRecordRunnable(private val fragment: NewHeartRateFragment, private val record: BloodPressureRecord) : Runnable {
    override fun run() {
        fragment.lifecycleScope.launchWhenStarted {
            fragment.binding.vpPressureInput.currentItem =
                if (record.bloodPressure.tag == 998) 0
                else 1
            val bmi = fragment.bmiInfo
            fragment.updateAgeAndGender(bmi.age, bmi.gender)
        }
    }
}
