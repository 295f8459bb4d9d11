/*
 * Sets up the process at launch and keeps a static handle to itself. onCreate first stores the
 * instance that every companion accessor reads. It then builds the ad managers, records the first
 * launch time, starts the ad SDKs, creates the notification channel, reads the locale and hooks
 * billing restores into setDataState. As activity callbacks it records the latest created
 * activity, injects each new activity and passes resume and pause to IronSource. saveSetting
 * stores a tier and may start ServiceOpen as a foreground service.
 */
package com.torvozo.bloodpressurepro

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads3.InterstitialAdManager
import app.billing2.BillingListener
import app.billing2.BillingRepository
import app.billing2.ProductInfo
import app.bloodpressure.model.LastDataFeature
import app.di.AdsInitListener
import app.di.AndroidEntryPoints
import app.di.invokeAppUpdate
import app.di.HiltBaseApplication
import app.reminder.data.ReminderDao
import remote.RemoteFlags
import app.settings.AdSettings
import app.state.DataStateManager
import app.ui.base.BaseActivity
import ads.NativeAdPool
import ads.NativeAdPoolAlt
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.internal.ads.kl_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ironsource.mediationsdk.IronSource
import com.karumi.dexter.R
import com.torvozo.bloodpressurepro.base.ads.appopen.AppOpenManager
import com.torvozo.bloodpressurepro.services.ServiceOpen
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

@HiltAndroidApp
class App : HiltBaseApplication(), Application.ActivityLifecycleCallbacks {

	companion object {
		@JvmField
		val playStoreUrls: List<String> = kl_2.g("market://details?id=", "market://search",
			"http://play.google.com/", "https://play.google.com/")
		/**
		 * Set in onCreate; reading it through any accessor below before then throws
		 * UninitializedPropertyAccessException, since it is lateinit.
		 */
		lateinit var app: App
		fun instance(): App = app
		fun getContext(): Context = instance().applicationContext
		// The same instance and context under the other names callers use.
		val instance: App @JvmName("instanceValue") get() = app
		fun getInstance(): App = app
		val instance2: App @JvmName("instance2Value") get() = app
		fun instance2(): App = app
		fun getInstance2(): App = app
		val adManager: App get() = app
		val access: App get() = app
		val context: Context @JvmName("contextValue") get() = getContext()
		fun appContext(): Context = getContext()
		@JvmField
		val values: List<String> = playStoreUrls
	}

	/**
	 * Set only in onActivityCreated and never cleared here, so it holds the most recently created
	 * activity, not necessarily the visible one.
	 */
	var currentActivity: Activity? = null
	/**
	 * Replaced only when a BaseActivity is created; creating any other activity leaves the
	 * previous value in place.
	 */
	var lifecycleListener: BaseActivity<*>? = null
	@JvmField
	var dataStateFlag = false
	var adsInitialized = false
	val showConsent = MutableLiveData<Boolean>()
	val consentStatus = MutableLiveData<Boolean>()

	@Inject
	lateinit var sharedPref: AdSettings

	/**
	 * The getter is renamed because the default JVM getter getLocale() would clash with the
	 * explicit function below; both throw if read before onCreate sets the field.
	 */
	@get:JvmName("localeValue")
	lateinit var locale: Locale
	fun getLocale(): Locale = locale

	@Inject
	lateinit var billingRepository: BillingRepository

	@Inject
	lateinit var dataStateManager: DataStateManager

	@Inject
	lateinit var appNavigator: ReminderDao

	lateinit var nativeManager: NativeAdPoolAlt

	lateinit var languageNativeManager: NativeAdPool

	lateinit var interstitialAdsMonetization: InterstitialAdManager

	/** Billing is available once the Play Billing client is connected. */
	val isBillingAvailable: Boolean
		get() = billingRepository.billingClient.isReady

	val updatingState by lazy {
		MutableLiveData<Boolean>()
	}

	fun saveSetting(setting: LastDataFeature) {
		sharedPref.setPriceTier(setting)

		// ServiceOpen starts only when isPriceLoaded() holds and the remote noti_status is not 1L.
		if (sharedPref.isPriceLoaded() && RemoteFlags.Notification.status != 1L) {
			Intent(this, ServiceOpen::class.java).also {
				// ContextCompat uses startForegroundService on API 26 and above and startService
				// below; on the newer path the service must call startForeground promptly or the
				// system stops it.
				androidx.core.content.ContextCompat.startForegroundService(this, it)
			}
		}
	}

	/**
	 * Called from onPurchasesRestored with true when at least one purchase was restored and false
	 * for an empty list.
	 */
	fun setDataState(state: Boolean) {
		sharedPref.setRatingShown(state)

		dataStateManager
	}

	override fun onCreate() {
		// With @HiltAndroidApp the @Inject fields such as sharedPref are filled during this super
		// call, so they are read only after it.
		super.onCreate()
		// Must come before the companion accessors are used and before NativeAdPoolAlt(app) and
		// NativeAdPool(app) below, which are handed this field.
		app = this

		interstitialAdsMonetization = InterstitialAdManager(sharedPref)

		// Only activities created after this call reach the callbacks below.
		registerActivityLifecycleCallbacks(this)
		nativeManager = NativeAdPoolAlt(app)
		languageNativeManager = NativeAdPool(app)

		FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
		// Writes the current time only when getCacheAge() returns 0L; any other value leaves the
		// stored time untouched.
		if (sharedPref.getCacheAge() == 0L) sharedPref.setFirstLaunchTime(System.currentTimeMillis())

		MobileAds.initialize(this, AdsInitListener())

		// The result is not kept; the constructor registers the manager for activity callbacks and
		// as a process lifecycle observer.
		AppOpenManager(this)

		setupNotificationChannels(this)


		val tmp = sharedPref.getUserRegion()
		// Locale(String) treats the stored value as a language code.
		locale = Locale(tmp)


		// Only onPurchasesRestored acts; every other billing event is ignored here.
		billingRepository.addListener(object : BillingListener {
			override fun onSetupFinished() {}
			override fun onSetupFailed() {}
			override fun onServiceUnavailable() {}
			override fun onPurchasesUpdated(listProductDetails: ArrayList<ProductInfo>) {}
			override fun onPurchaseFlowStarted(productInfo: ProductInfo?) {}
			override fun onPurchasesRestored(listPurchases: ArrayList<String>) {
				val status = listPurchases.isNotEmpty()
				setDataState(status)
			}

			override fun onUserCanceled() {}
		})

		// ProcessLifecycleOwner never reaches ON_DESTROY, so this coroutine is not cancelled by
		// the lifecycle while the process lives.
		ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
			invokeAppUpdate()
		}
	}

	private fun setupNotificationChannels(context: Context) {
		val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		// Notification channels exist only on API 26 and above; on older versions nothing is
		// created.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val channel = NotificationChannel(
				"feature.remind.alarm.SERVICE_CHANNEL",
				context.getString(R.string.app_name) + " notification",
				NotificationManager.IMPORTANCE_HIGH
			)
			channel.enableLights(true)
			channel.lightColor = Color.GREEN
			channel.enableVibration(true)
			// Passing null turns off the channel sound, so notifications posted here are silent
			// despite the high importance.
			channel.setSound(null, null)
			// Creating a channel whose id already exists does not change its importance, lights or
			// sound, so changes to these settings apply only on a fresh install.
			manager.createNotificationChannel(channel)
		}
	}

	override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
		Log.d("log_test", "onActivityCreated: ")
		currentActivity = activity
		AndroidEntryPoints.inject(activity)
		if (activity is BaseActivity<*>) {
			lifecycleListener = activity
		}
	}

	override fun onActivityStarted(activity: Activity) {}
	/**
	 * IronSource is told about every activity that resumes, paired with onPause below.
	 */
	override fun onActivityResumed(activity: Activity) {
		IronSource.onResume(activity)
	}

	override fun onActivityPaused(activity: Activity) {
		IronSource.onPause(activity)
	}

	override fun onActivityStopped(activity: Activity) {}
	override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
	override fun onActivityDestroyed(activity: Activity) {}
}
