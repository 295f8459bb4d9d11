/*
 * When a new heart reading list arrives, shows the "tap to see" hint and hides the value detail.
 * It then passes the list to HeartListObserverCoroutine once the fragment is started.
 */
package app.tracker

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentTrackerHomeBinding
import app.model.BloodPressureRecord

class ValueDetailVisibilityObserver(
    private val fragment: HeartRateFragment,
) : (ArrayList<*>) -> Unit {
    override fun invoke(listHeart: ArrayList<*>) {
        fragment.binding.tvTapToSee.visibility = View.VISIBLE
        fragment.binding.cslValueDetail.visibility = View.INVISIBLE
        fragment.lifecycleScope.launchWhenStarted {
            // The cast is unchecked, so a list holding other types fails only when one of its
            // elements is used.
            @Suppress("UNCHECKED_CAST") HeartListObserverCoroutine(fragment, listHeart as ArrayList<BloodPressureRecord>).run()
        }
    }
}
