/*
 * Reacts to a native-ad change by removing ad rows from the heart adapter when no native ads
 * remain, or redrawing it when ad rows are present.
 */
package app.tracker

import com.torvozo.bloodpressurepro.App
import model.placeholder.NativeAdHolder

class HeartDataChangeHandler(private val fragment: TrackerHomeHeartRateFragment) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        if (App.access.nativeManager.nativeAds.isEmpty()) {
            fragment.heartAdapter.removeAds()
        } else {
            if (fragment.heartAdapter.items.any { it is NativeAdHolder}) {
                fragment.heartAdapter.notifyDataSetChanged()
            }
        }
    }
}
