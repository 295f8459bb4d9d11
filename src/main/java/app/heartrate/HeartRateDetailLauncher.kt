/*
 * Wraps opening the detail screen for one record as a no-argument function that can be stored and
 * invoked later.
 */
package app.heartrate

import app.model.BloodPressureRecord
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateDetailActivity

class HeartRateDetailLauncher(
    private val fragment: HeartRateChartFragment,
    private val record: BloodPressureRecord
) : () -> Unit {
    override fun invoke() {
        // requireActivity throws IllegalStateException if the fragment is detached when invoked.
        val intent = HeartRateDetailActivity.DetailIntentBuilder.createIntent(fragment.requireActivity(), record)
        fragment.startActivity(intent)
    }
}
