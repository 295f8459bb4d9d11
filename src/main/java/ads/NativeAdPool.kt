/*
 * Keeps a list of loaded native ads and refills it through one AdLoader, whose failure listener
 * writes back into this pool's counters. loadNativeAds requests ads only when all four conditions
 * hold: the loader is idle, the settings say the cache has not expired, the list is not at the
 * configured size, and the stored can_request_ads flag is true. After repeated failures it also
 * waits out a doubling delay capped by the settings.
 */
package ads

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.livedata.InfoProvider
import app.settings.AdSettings
import app.ui.listeners.NativeAdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.torvozo.bloodpressurepro.App
import dagger.hilt.android.EntryPointAccessors

class NativeAdPool(app: App) {

    private val context: Context = app
    var requestCount = 0
    var loadAttempts = 0
    val nativeAds = ArrayList<NativeAd>()
    val adFailedState = MutableLiveData<Boolean>()
    private val configLazy = lazy {
        EntryPointAccessors
            .fromApplication(context, InfoProvider::class.java)
            .getInfo()
    }
    val config: AdSettings
        get() = configLazy.value
    /**
     * Reads config during construction, so the lazy entry-point lookup runs when the pool is
     * built. configLazy must stay declared above this line, or it is still null here.
     */
    var retryDelay: Long = config.getBaseRetryDelay()
    var lastFailureTime = 0L
    var failureCount = 0
    val adLoader = AdLoader.Builder(app, "ca-app-pub-0000000000000000/0000000000").run {
        forNativeAd(NativeAdListener(this@NativeAdPool))
        withAdListener(NativeAdPoolFailListener(this@NativeAdPool))
        val adOptions = NativeAdOptions.Builder().build()
        withNativeAdOptions(adOptions)
        build()
    }


    fun loadNativeAds() {
        val cacheSize = config.getCacheSize()
        val ldr = adLoader
        if (!ldr.isLoading && !config.isCacheExpired()) {
            if (nativeAds.size != cacheSize) {
                val prefs = context.getSharedPreferences("blood_pressure", 0)
                if (prefs.getBoolean("can_request_ads", false)) {
                    // Past the failure limit, wait a growing, capped delay before retrying
                    if (failureCount > config.getFloorLimit()) {
                        // With a floor limit of 2, failure count 3 waits only the base delay. At
                        // count 4 or more, each call that reaches here doubles retryDelay,
                        // including calls that then return inside the wait.
                        if (failureCount > config.getFloorLimit() + 1) {
                            retryDelay *= 2
                        }
                        if (retryDelay > config.getMaxDelay()) {
                            retryDelay = config.getMaxDelay()
                        }
                        // Returns until more than retryDelay ms have passed since the last
                        // failure: with delay 1000 and a failure at 5000, a call at 5800 returns
                        // and one at 6001 loads.
                        if (System.currentTimeMillis() - retryDelay <= lastFailureTime) {
                            return
                        }
                    }
                    loadAttempts = 0
                    // Only the shortfall is requested: cacheSize 3 with one cached ad asks for 2.
                    requestCount = cacheSize - nativeAds.size
                    ldr.loadAds(AdRequest.Builder().build(), requestCount)
                }
            }
        }
    }

    fun loadAds() = loadNativeAds()
}
