/*
 * Loads an app open ad and shows it when the app returns to the foreground. The constructor
 * registers the manager for activity callbacks, which keep currentActivity pointing at the latest
 * started or resumed activity, and for process lifecycle events. On ON_START, onStart shows the
 * loaded ad on that activity when all gates pass; otherwise it calls loadAd. The load callback
 * stores the ad and its load time, and isAdAvailable uses that time to expire it.
 */
package com.torvozo.bloodpressurepro.base.ads.appopen

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.fullscreen.AppOpenContentCallback
import app.hilt.AppEntryPoint
import app.settings.AdSettings
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.internal.ads.lr0
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.ui.activities.splash.LaunchActivity
import dagger.hilt.android.EntryPointAccessors
import java.util.Date

class AppOpenManager(val app: App) : Application.ActivityLifecycleCallbacks,
	LifecycleObserver {
	var appOpenAd: AppOpenAd? = null
	var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
	var currentActivity: Activity? = null
	var isShowingAd = false

	/** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
	var loadTime: Long = 0

	val sharedPref: AdSettings by lazy {
		EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java).sharedPref()
	}

	init {
		app.registerActivityLifecycleCallbacks(this)
		ProcessLifecycleOwner.get().lifecycle.addObserver(this)
	}

	/** Request an ad. */
	fun loadAd() {
		app.also { context ->
			val preferences = (context.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE))
			// A missing key reads as false, so no ad is requested until can_request_ads has been
			// stored as true.
			val condition = preferences.getBoolean("can_request_ads", false)
			if(!condition){
				return
			}
		}
		// Do not load an ad if an unexpired one is already available.
		if (isAdAvailable) {
			return
		}
		// Only success is handled; a failed load leaves appOpenAd unchanged and the next ON_START
		// tries again.
		loadCallback =
			object : AppOpenAd.AppOpenAdLoadCallback() {
				/**
				 * Called when an app open ad has loaded.
				 *
				 * @param ad the loaded app open ad.
				 */
				override fun onAdLoaded(ad: AppOpenAd) {
					super.onAdLoaded(ad)
					appOpenAd = ad
					// isAdAvailable measures age from this value: 4 * 3600000 ms is four hours, so
					// an ad loaded at 10:00 is no longer available from 14:00.
					loadTime = Date().time
				}
			}


		val request = AdRequest.Builder().build()
		AppOpenAd.load(
			app, "ca-app-pub-0000000000000000/0000000000", request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback!!
		)
	}

	/** Check if ad exists and can be shown. */
	val isAdAvailable: Boolean
		get() = appOpenAd != null && Date().time - loadTime < 4 * 3600000

	override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
	override fun onActivityDestroyed(activity: Activity) {
		// Cleared when any activity is destroyed, so onStart shows nothing until another activity
		// starts or resumes.
		currentActivity = null
	}

	override fun onActivityPaused(activity: Activity) {}
	override fun onActivityResumed(activity: Activity) {
		currentActivity = activity
	}

	override fun onActivitySaveInstanceState(
		activity: Activity, bundle: Bundle
	) {
	}

	override fun onActivityStarted(activity: Activity) {
		currentActivity = activity
	}

	override fun onActivityStopped(activity: Activity) {}

	/** Shows the ad if one isn't already showing. */
	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	fun onStart() {
		// Returns without loading on these screens, so no ad is requested from here while they are
		// current.
		when (currentActivity) {
			is LaunchActivity, is AdActivity -> return
		}
		val timePass1 = System.currentTimeMillis() - sharedPref.getHighFloorDelay()
		val enoughDelay1 = timePass1 >= lr0.i
		val timePass2 = System.currentTimeMillis() - sharedPref.getSyncInterval()
		val enoughDelay2 = timePass2 >= lr0.j
		// If any gate fails, loadAd runs instead so an ad is ready for a later start; loadAd
		// itself returns at once if an unexpired ad is already held.
		if (isShowingAd || !enoughDelay1 || !enoughDelay2 || lr0.h || sharedPref.isCacheExpired() || !isAdAvailable) {
			loadAd()
			return
		}
		val fullScreenContentCallback = AppOpenContentCallback(this@AppOpenManager)
		// With no current activity, nothing is shown and no load is started.
		currentActivity?.let { activity ->
			appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
			appOpenAd?.show(activity)
		}
	}

}
