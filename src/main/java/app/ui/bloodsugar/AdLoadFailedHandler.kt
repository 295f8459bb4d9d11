/*
 * Handles an ad-load failure flag: when true it passes the cannot-load-ad string and fragment to
 * lr0.e, then resets the view model's loading states; false is ignored.
 */
package app.ui.bloodsugar

import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0

class AdLoadFailedHandler(
    private val fragment: BloodSugarDetailFragment,
) : (Boolean) -> Unit {
    override fun invoke(isLoadingFailed: Boolean) {
        if (isLoadingFailed) {
            lr0.e(R.string.str_str_cannot_load_ad, fragment)
            fragment.viewModel.resetLoadingStates()
        }
    }
}
