/*
 * Requests a rewarded ad only when the "can_request_ads" preference is true, and shows a toast
 * otherwise. The loading flag stays set until RewardedLoadCallback clears it on success or
 * failure. Until then, repeated calls start no second request.
 */
package app.rewardedads

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd

class RewardedAdManager(private val hostActivity: Activity) : BaseRewardedAdManager(hostActivity) {
    override fun loadAd() {
        val sharedPreferences = hostActivity.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE)
        // A missing preference reads as false, so ads are not requested until it has been stored
        // as true.
        if (sharedPreferences.getBoolean("can_request_ads", false)) {
            if (!loading) {
                loading = true

                // The listener hears about loading only when a request is actually started.
                listener?.onAdLoading()

                RewardedAd.load(
                    hostActivity,
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    AdRequest.Builder().build(),
                    RewardedLoadCallback(this)
                )
            }

        } else Toast.makeText(
            hostActivity,
            hostActivity.getString(R.string.str_str_cannot_load_ad),
            Toast.LENGTH_SHORT
        ).show()
    }
}
