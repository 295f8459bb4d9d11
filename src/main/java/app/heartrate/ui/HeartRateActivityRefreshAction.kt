/*
 * Callable that does nothing if the activity is finishing. Otherwise it clears detailShown,
 * refreshes the activity's views and adds a HeartRateDetailFragment to the container with a
 * back-stack entry.
 */
package app.heartrate.ui

import app.binding.ActivityAdLayoutBinding
import heartrate.HeartRateDetailFragment
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateActivity
import extensions.addFragment

class HeartRateActivityRefreshAction(private val activity: HeartRateActivity) : () -> Unit {
    // Whether the activity views are refreshed before the detail fragment is added
    private val refresh: Boolean = true

    override fun invoke() {
        // This early return keeps fragment transactions away from an activity that is already
        // closing.
        if (activity.isFinishing) return

        activity.detailShown = false

        if (refresh) {
            activity.refreshViews()
        }

        activity.addFragment(
            HeartRateDetailFragment(),
            (activity.binding as ActivityAdLayoutBinding).frgContainer.id,
            addToBackStack = true
        )
    }
}
