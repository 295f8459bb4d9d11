/*
 * Keeps native ad rows in the stress list in step with the app's native ad pool. The Boolean only
 * triggers the check, and its value is never read.
 */
package app.tracker

import com.torvozo.bloodpressurepro.App
import kotlin.jvm.internal.Lambda
import model.placeholder.NativeAdHolder

class StressAdapterRefreshObserver(
    @JvmField val stressFragment: TrackerHomeStressFragment
) : Lambda<Unit>(1), (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        if (App.instance.nativeManager.nativeAds.isEmpty()) {
            stressFragment.heartAdapter.removeAds()
        } else {
            val adapter = stressFragment.heartAdapter
            // Redrawn only when ad rows already exist, so a list without ads skips the refresh.
            val hasAds = adapter.listData.any { it is NativeAdHolder }

            if (hasAds) {
                stressFragment.heartAdapter.notifyDataSetChanged()
            }
        }
    }
}
