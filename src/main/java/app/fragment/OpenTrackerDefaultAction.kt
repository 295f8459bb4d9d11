/*
 * A no-argument callback that starts TrackerActivity from the captured activity, passing 0 to the
 * Navigator's intent factory.
 */
package app.fragment

import androidx.fragment.app.FragmentActivity
import com.torvozo.bloodpressurepro.ui.activities.TrackerActivity

class OpenTrackerDefaultAction(
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        val intent = TrackerActivity.Navigator.createIntent(
            activity,
            0
        )
        activity.startActivity(intent)
    }
}
