/*
 * A no-argument callback that starts TrackerActivity from the captured activity, passing 2 to the
 * Navigator's intent factory.
 */
package app.fragment

import androidx.fragment.app.FragmentActivity
import com.torvozo.bloodpressurepro.ui.activities.TrackerActivity

class OpenTrackerType2Action(
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        val intent = TrackerActivity.Navigator.createIntent(
            activity,
            2
        )
        activity.startActivity(intent)
    }
}
