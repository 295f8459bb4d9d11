/*
 * Reacts to a Boolean from the heart-rate fragment: on true it calls lr0.e with the cannot-load-ad
 * string and the fragment, then resets the view model's loading states.
 */
package app.tracker

import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0
import kotlin.jvm.internal.Lambda

class AdLoadFailureObserver(
    @JvmField val heartRateFragment: TrackerHomeHeartRateFragment
) : Lambda<Unit>(1), (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {

        if (p1!!) {
            lr0.e(R.string.str_str_cannot_load_ad,heartRateFragment)

            heartRateFragment.viewModel.resetLoadingStates()

        }
    }
}
