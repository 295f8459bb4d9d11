/*
 * A function object that opens BloodHistoryActivity from the given TrackerBloodFragment with no
 * extras; requireActivity throws if the fragment is not attached.
 */
package app.tracker

import android.content.Intent
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.BloodHistoryActivity

class OpenHistoryAction(
    private val fragment: TrackerBloodFragment,
) : () -> Unit {
    override fun invoke() {
        val index = BloodHistoryActivity.DEFAULT_INDEX
        val activity = fragment.requireActivity()
        fragment.startActivity(
            Intent(
                activity, BloodHistoryActivity::class.java
            )
        )
    }
}
