/*
 * Hands the detail fragment and its localized cannot-load-ad text to lr0.f, returning that call's
 * result.
 */
package app.heartrate

import heartrate.HeartRateDetailFragment
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0

class LoadAdErrorTask(private val fragment: HeartRateDetailFragment) {
    fun run() = lr0.f(fragment, fragment.getString(R.string.str_str_cannot_load_ad))
}
