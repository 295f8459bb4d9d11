package app.tracker

import androidx.core.view.isGone
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateActivity
import kotlin.jvm.internal.Lambda

class HeartRateAdShownObserver(
    @JvmField val heartRateFragment: TrackerHomeHeartRateFragment
) : Lambda<Unit>(1), (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {

        // On true, the shown ad is recorded in prefs, the ad layout hidden and the ad state reset,
        // and then HeartRateActivity opens on its chart.
        if (p1!!) {
            heartRateFragment.apply {
                sharePref.markAdsShown()
                binding.layoutAds.root.isGone = true
                viewModel.resetAdState()
                startActivity(
                    HeartRateActivity.createIntent(
                        requireActivity(), toChart = true
                    )
                )
            }
        }
    }
}
