/*
 * Starts StressDetailActivity from the fragment, wrapping the view model's current stress value in
 * a BloodPressureRecord with 0L and false.
 */
package app.fragment

import app.model.BloodPressureRecord
import com.torvozo.bloodpressurepro.ui.activities.stress.StressDetailActivity

class OpenStressFromFragmentAction(
    private val fragment: MeasureHomeFragment
) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        // The !! throws NullPointerException if stressRecords has no value yet.
        val stress = fragment.homeViewModel.stressRecords.value!!
        val intent = StressDetailActivity.IntentFactory.createIntent(
            context,
            BloodPressureRecord(0L, false, stress)
        )
        fragment.startActivity(intent)
    }
}
