package androidx.camera.lifecycle

import android.os.Handler
import android.os.Looper
import com.torvozo.bloodpressurepro.ui.activities.splash.LaunchActivity
import consent.ConsentManager
import consent.ConsentManager.OnConsentGatheringCompleteListener

/**
 * LaunchActivity's "consent gathering complete" step, reached from the dismissed form and from a
 * failed consent update alike. It stores whether ads may be requested, starts the splash
 * interstitial load and then the 100 ms splash tick (timeToQuit), which shows the ad or moves on.
 */
class c_2(
    private val activity: LaunchActivity,
    private val consentManager: ConsentManager
) : OnConsentGatheringCompleteListener {

    fun b() {
        activity.sharePref.setAdFree(consentManager.consentInformation.canRequestAds())
        activity.interstitialAds.loadAd(false, activity)
        val handler = Handler(Looper.getMainLooper())
        activity.handler = handler
        handler.post(activity.timeToQuit)
    }
}
