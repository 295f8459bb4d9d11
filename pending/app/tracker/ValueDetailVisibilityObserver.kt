package app.tracker

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentTrackerHomeBinding

class ValueDetailVisibilityObserver(
    private val fragment: HeartRateFragment,
) : (ArrayList<*>) -> Unit {
    /**
     * Resets the detail panel to its prompt state at once. INVISIBLE keeps the panel's layout
     * space.
     */
    override fun invoke(listHeart: ArrayList<*>) {
        (fragment.binding as FragmentTrackerHomeBinding).tvTapToSee.visibility = View.VISIBLE
        (fragment.binding as FragmentTrackerHomeBinding).cslValueDetail.visibility = View.INVISIBLE
        // List processing waits until the fragment is STARTED.
        fragment.lifecycleScope.launchWhenStarted {
            HeartListObserverCoroutine(fragment, listHeart).run()
        }
    }
}
