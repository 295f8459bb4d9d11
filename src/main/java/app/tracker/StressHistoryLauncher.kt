/*
 * Opens StressHistoryActivity with a plain explicit intent and no extras; requireActivity throws
 * if the stress fragment is detached.
 */
package app.tracker

import android.content.Intent
import com.torvozo.bloodpressurepro.ui.activities.stress.StressHistoryActivity

class StressHistoryLauncher(private val fragment: TrackerHomeStressFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(
            Intent(
                fragment.requireActivity(),
                StressHistoryActivity::class.java
            )
        )
    }
}
