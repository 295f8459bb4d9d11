/*
 * A zero-argument function object that, when invoked, opens StressDetailActivity for the given
 * record from the fragment's host activity.
 */
package app.ui.stress

import app.model.BloodPressureRecord
import com.torvozo.bloodpressurepro.ui.activities.stress.StressDetailActivity

class StressDetailLauncher(private val fragment: StressChartFragment, private val wrap: BloodPressureRecord) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(StressDetailActivity.createIntent(fragment.requireActivity(), wrap))
    }
}
