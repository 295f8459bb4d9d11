/*
 * When invoked, opens StressDetailActivity for one stress record. The fragment must still be
 * attached, because requireActivity throws otherwise.
 */
package app.tracker

import app.model.BloodPressureRecord
import com.torvozo.bloodpressurepro.ui.activities.stress.StressDetailActivity

class OpenStressDetailAction2(
    private val fragment: TrackerHomeStressFragment,
    private val stressItem: BloodPressureRecord,
) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(
            StressDetailActivity.IntentFactory.createIntent(
                fragment.requireActivity(),
                stressItem
            )
        )
    }
}
