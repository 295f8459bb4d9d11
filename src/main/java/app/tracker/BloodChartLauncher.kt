/*
 * Starts BloodChartActivity from the blood-pressure fragment's host activity, passing the view
 * model's currentOrder as an extra.
 */
package app.tracker

import android.content.Intent
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.BloodChartActivity

class BloodChartLauncher(private val fragment: TrackerBloodFragment) : () -> Unit {
    override fun invoke() {
        val originalIntent = fragment.requireActivity()
        val orderMode = fragment.trackViewModel.currentOrder
        val intent = Intent(originalIntent, BloodChartActivity::class.java).apply {
            // The chart screen must read the order under this exact key.
            putExtra("bundle_order", orderMode)
        }
        fragment.startActivity(intent)
    }
}
