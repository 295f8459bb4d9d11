/*
 * Starts the heart-rate detail screen for one BloodPressureRecord, building its intent with
 * DetailIntentBuilder; requireActivity throws if the fragment is detached.
 */
package app.tracker

import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateDetailActivity
import app.model.BloodPressureRecord

class HeartRateDetailLauncher(
    private val fragment: HeartRateFragment,
    private val item: BloodPressureRecord
) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(
            HeartRateDetailActivity.DetailIntentBuilder.createIntent(
                fragment.requireActivity(),
                item
            )
        )
    }
}
