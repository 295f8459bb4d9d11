package ads

import android.content.Context
import androidx.lifecycle.MutableLiveData
import a2.JsonHelper
import app.display.DisplayUtils
import app.livedata.InfoProvider
import app.settings.AdSettings
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.torvozo.bloodpressurepro.App
import model.placeholder.NativeAdTemplate

class NativeAdPoolAlt(app: App) {

    private val context: Context = app
    var requestCount = 0
    var loadAttempts = 0
    val nativeAds = ArrayList<NativeAd>()
    val adFailedState = MutableLiveData<Boolean>()
    private val configLazy = DisplayUtils.createLazy {
        JsonHelper
            .resolve(context, InfoProvider::class.java)
            .getInfo()
    }
    val config: AdSettings
        get() = configLazy.value
    private var retryDelay: Long = config.getBaseRetryDelay()
    var lastFailureTime = 0L
    var failureCount = 0
    val adLoader = AdLoader.Builder(app, "ca-app-pub-0000000000000000/1111111111").run {
        forNativeAd(NativeAdPoolAltLoadedListener(this@NativeAdPoolAlt))
        withAdListener(NativeAdPoolAltFailListener(this@NativeAdPoolAlt))
        val adOptions = NativeAdOptions.Builder().build()
        withNativeAdOptions(adOptions)
        build()
    }


    /**
     * Hands the template the oldest cached ad and tops the cache back up. A template that already
     * holds an ad is left unchanged.
     */
    fun bindNativeAd(nativeAdTemplate: NativeAdTemplate) {
        if (nativeAdTemplate.hasAd()) return
        if (nativeAds.isEmpty()) {
            // With an empty cache the template is told the load failed, and a load starts so later
            // calls can find an ad.
            nativeAdTemplate.onAdFailed()
            loadNativeAds()
            return
        }
        val ad = nativeAds[0]
        // Removed before refilling so that the shortfall loadNativeAds computes counts this slot.
        nativeAds.remove(ad)
        loadNativeAds()
        nativeAdTemplate.onAdLoaded(ad)
    }

    fun loadNativeAds() {
        val cacheSize = config.getCacheSize()
        val ldr = adLoader
        // No new request while one is still in flight or while the configured cache is marked
        // expired.
        if (!ldr.isLoading && !config.isCacheExpired()) {
            if (nativeAds.size != cacheSize) {
                val prefs = context.getSharedPreferences("blood_pressure", 0)
                if (prefs.getBoolean("can_request_ads", false)) {
                    // Past the failure limit, wait a growing, capped delay before retrying
                    if (failureCount > config.getFloorLimit()) {
                        if (failureCount > config.getFloorLimit() + 1) {
                            // Doubles on each call made after the second failure past floorLimit,
                            // e.g. base 1000 ms becomes 2000, then 4000.
                            retryDelay *= 2
                        }
                        if (retryDelay > config.getMaxDelay()) {
                            retryDelay = config.getMaxDelay()
                        }
                        // Skip until retryDelay ms have passed since the last recorded failure.
                        if (System.currentTimeMillis() - retryDelay <= lastFailureTime) {
                            return
                        }
                    }
                    loadAttempts = 0
                    // Asks only for the shortfall, e.g. cacheSize 3 with 1 cached requests 2.
                    requestCount = cacheSize - nativeAds.size
                    ldr.loadAds(AdRequest.Builder().build(), requestCount)
                }
            }
        }
    }
}
