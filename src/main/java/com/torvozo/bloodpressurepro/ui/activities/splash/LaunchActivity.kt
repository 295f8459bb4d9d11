/*
 * Runs the splash screen: setupViews starts loading remote config off the main thread, starts the
 * logo and wave animations, and asks for a consent info update whose result goes to the consent
 * listeners. applyRemoteConfig copies fetched values into AdSettings, RemoteFlags and lr0 fields,
 * and sets the loaded flag last. The timeToQuit runnable polls every 100 ms through handler. It
 * shows the interstitial from interstitialAds if one is loaded between 3 and 5 seconds, or else
 * hands off to NextSplashCoroutine, and adShown keeps either from happening twice.
 */
package com.torvozo.bloodpressurepro.ui.activities.splash

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.ui.viewmodels.LaunchViewModel
import launcher.BaseBindingActivity
import app.launch.SplashCallbacks
import app.launch.NextSplashCoroutine
import app.launch.RemoteConfigSetupCoroutine
import app.settings.AdSettings
import app.ads4.FullScreenAdCallback
import app.ads3.InterstitialAdManager
import app.binding.ItemWaveLoadingBinding
import remote.RemoteFlags
import consent.ConsentManager
import consent.ConsentUpdateFailureListener
import consent.ConsentUpdateSuccessListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LaunchActivity : BaseBindingActivity<ItemWaveLoadingBinding>() {
    override fun inflateBinding(): ItemWaveLoadingBinding = ItemWaveLoadingBinding.inflate(layoutInflater)

    companion object {
        const val DEFAULT_ZERO = 0
    }

    lateinit var sharePref: AdSettings

    private val transferViewModel: TransferDataViewModel by viewModels()
    val launchViewModel: LaunchViewModel by viewModels()
    lateinit var interstitialAds: InterstitialAdManager

    /**
     * Milliseconds counted by timeToQuit, raised by 100 on each tick. It counts ticks, not the
     * clock, so a late tick stretches the waits.
     */
    var elapsedTime = 0F
    /**
     * Set once the ad path or the hand-off path is taken, so every later tick returns at once,
     * reposts nothing and ends the loop.
     */
    var adShown = false
    var handler: Handler? = null

    // Ticks every 100 ms: shows the interstitial once it is ready after 3 s, or moves on after 5 s
    val timeToQuit = object : Runnable {
        override fun run() {
            if (adShown) {
                return
            }
            val elapsed = elapsedTime
            // Trace: ticks see 0, 100, … 5000 and may show a ready ad from 3000 through 5000. If
            // no ad was ready, the tick that sees 5100 launches the next step instead.
            if (elapsed <= 5000F) {
                if (elapsed >= 3000F && interstitialAds.interstitialAd != null) {
                    adShown = true
                    val adManager = interstitialAds
                    adManager.listener = SplashCallbacks(this@LaunchActivity)
                    val ad = adManager.interstitialAd
                    // When the ad is gone or lr0.h is set, clearListener is called instead, so
                    // the close listener set just above is still reached.
                    if (ad != null && !lr0.h) {
                        ad.fullScreenContentCallback = FullScreenAdCallback(adManager, this@LaunchActivity)
                        ad.show(this@LaunchActivity)
                    } else {
                        adManager.clearListener()
                    }
                    // Returning here skips the repost, so polling stops once the ad is handed off.
                    return
                }
            } else {
                adShown = true
                lifecycleScope.launch(Dispatchers.Main, block = NextSplashCoroutine(this@LaunchActivity, null))
            }
            elapsedTime += 100
            // Reposts only when handler is non-null, and removing its callbacks in onStop ends the
            // loop.
            handler?.postDelayed(this, 100L)
        }
    }

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        // LiveData delivers only while this activity is at least STARTED, so the base setup inside
        // runs at that point rather than during this call.
        transferViewModel.transferDone.observe(this) {
            super.onCreateActivity(savedInstanceState)
        }
        transferViewModel.transferDone.value = true
    }

    fun applyRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
        sharePref.setHighFloorEnabled(remoteConfig.getBoolean("hidden_native_ads"))
        RemoteFlags.trackerBanner = remoteConfig.getBoolean("tracker_banner")
        RemoteFlags.mainBanner = remoteConfig.getBoolean("main_banner")
        RemoteFlags.adviceReward = remoteConfig.getBoolean("advice_reward")
        RemoteFlags.adviceInterRewarded = remoteConfig.getBoolean("advice_inter_rewarded")
        val adviceInterRewarded = RemoteFlags.adviceInterRewarded
        // The ads-enabled setting is written only when isRatingShown differs from the remote flag;
        // for example, stored false against remote true writes true.
        if (sharePref.isRatingShown() != adviceInterRewarded) {
            sharePref.setAdsEnabled(adviceInterRewarded)
        }
        RemoteFlags.Notification.status = remoteConfig.getLong("noti_status")
        lr0.i = remoteConfig.getLong("inter_ads_gap")
        lr0.j = remoteConfig.getLong("inter_and_open_app_gap")
        lr0.f = remoteConfig.getBoolean("user")
        Log.d("splash_log", "addOnCompleteListener: " + lr0.f)
        lr0.g = remoteConfig.getString("pack")
        val isMonetization = remoteConfig.getBoolean("is_monetization")
        val settings = launchViewModel.sharePref
        settings.setFirstRun(isMonetization)
        // The Long is narrowed with toInt, which keeps only the low 32 bits if it is out of Int
        // range.
        settings.setFloorIndex(remoteConfig.getLong("number_native_ad_need_load").toInt())
        settings.setInstallTime(remoteConfig.getLong("max_time_gap"))
        settings.setLastShownTime(remoteConfig.getLong("min_time_gap"))
        // The Double is truncated toward zero, so 2.9 gives 2.
        settings.setCacheSize(remoteConfig.getDouble("number_ignore_gap_request_ad").toInt())
        // Written after every other value, so anyone observing this flag finds the rest already
        // set.
        RemoteFlags.remoteConfigLoaded.value = true
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        applyStatusBarColor(R.color.status_bar_launch, false)

        // Must be assigned before timeToQuit runs, because the runnable reads this lateinit field.
        interstitialAds = App.instance.interstitialAdsMonetization
        // Remote config setup runs on the IO dispatcher in its own scope, apart from
        // lifecycleScope.
        CoroutineScope(Dispatchers.IO).launch(block = RemoteConfigSetupCoroutine(this, null))

        binding.lottieIconView.setAnimation(R.raw.splash)

        // N is API 24, so newer devices get a 3.5 s wave, and on 24 and older the wave is stopped
        // instead; onPause and onDestroy check the same condition.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            binding.waveLoadingView.setAnimDuration(3500)
        } else {
            // If layout is already done, the animation stops now; otherwise it waits for the first
            // layout change.
            if (binding.waveLoadingView.isLaidOut && !binding.waveLoadingView.isLayoutRequested) {
                binding.waveLoadingView.pauseAnimation()
                binding.waveLoadingView.cancelAnimation()
            } else {
                binding.waveLoadingView.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener is removed first, so the stop runs only once.
                        binding.waveLoadingView.removeOnLayoutChangeListener(this)
                        binding.waveLoadingView.pauseAnimation()
                        binding.waveLoadingView.cancelAnimation()
                    }
                })
            }
        }

        val consentManager = ConsentManager.getInstance(this)
        val consentHelper = androidx.camera.lifecycle.c_2(this, consentManager)

        val debugSettings = ConsentDebugSettings.Builder(this)
            .addTestDeviceHashedId("6B071BE6BE95E8F3C062D70DDBE3F6AF")
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .build()
        val params = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .build()
        // The success and failure listeners both get the same consentHelper.
        consentManager.consentInformation.requestConsentInfoUpdate(
            this,
            params,
            ConsentUpdateSuccessListener(this, consentHelper),
            ConsentUpdateFailureListener(consentHelper)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            binding.waveLoadingView.cancelAnimation()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            binding.waveLoadingView.pauseAnimation()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        // Passing null removes every pending tick and message on this handler, not only
        // timeToQuit.
        handler?.removeCallbacksAndMessages(null)
        super.onStop()
    }
}
