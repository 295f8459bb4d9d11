/*
 * Starts HeartRateDetailActivity from the fragment, wrapping the view model's current heart rate
 * value in a BloodPressureRecord with 0L and false.
 */
package app.fragment

import app.model.BloodPressureRecord
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateDetailActivity

class OpenHeartRateFromFragmentAction(
    private val fragment: MeasureHomeFragment
) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        // The !! throws NullPointerException if heartRateRecords has no value yet.
        val heartRate = fragment.homeViewModel.heartRateRecords.value!!
        val intent = HeartRateDetailActivity.DetailIntentBuilder.createIntent(
            context,
            BloodPressureRecord(0L, false, heartRate)
        )
        fragment.startActivity(intent)
    }
}
