/*
 * Works like NativeAdPool, with its own ad unit and success listener, and adds bindNativeAd, which
 * hands cached ads to templates and triggers a refill. The adLoaded, dataStateFlag and allNativeAd
 * getters return the same objects as adFailedState and nativeAds, so a change made under one name
 * shows under all of them.
 */
package ads

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.livedata.InfoProvider
import app.settings.AdSettings
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.torvozo.bloodpressurepro.App
import dagger.hilt.android.EntryPointAccessors
import model.placeholder.NativeAdListener

class NativeAdPoolAlt(app: App) {

    private val context: Context = app
    var requestCount = 0
    var loadAttempts = 0
    val nativeAds = ArrayList<NativeAd>()
    val adFailedState = MutableLiveData<Boolean>()

    /**
     * The same ad state under the names the screens observe: set when a load round ends, with
     * ads or without.
     */
    val adLoaded: MutableLiveData<Boolean>
        get() = adFailedState

    /**
     * A second alias of adFailedState, not a separate LiveData.
     */
    val dataStateFlag: MutableLiveData<Boolean>
        get() = adFailedState

    /**
     * Returns the live list itself, so removing an ad through either name removes it from the
     * cache.
     */
    val allNativeAd: ArrayList<NativeAd>
        get() = nativeAds
    private val configLazy = lazy {
        EntryPointAccessors
            .fromApplication(context, InfoProvider::class.java)
            .getInfo()
    }
    val config: AdSettings
        get() = configLazy.value
    var retryDelay: Long = config.getBaseRetryDelay()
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
     * A template that already has an ad is left alone. With an empty cache, the template is told
     * of the failure and a load is started. Otherwise the first listed ad is removed, the refill
     * runs, and only then does the template get that ad.
     */
    fun bindNativeAd(nativeAdTemplate: NativeAdListener) {
        if (nativeAdTemplate.hasAd()) return
        if (nativeAds.isEmpty()) {
            nativeAdTemplate.onAdFailed()
            loadNativeAds()
            return
        }
        val ad = nativeAds[0]
        nativeAds.remove(ad)
        // Runs after the removal, so the list is below cacheSize and the request covers the freed
        // slot, provided the other conditions pass.
        loadNativeAds()
        nativeAdTemplate.onAdLoaded(ad)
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
                        // Same backoff as NativeAdPool: past the floor limit plus one, every call
                        // reaching here doubles the delay, which is then capped at the maximum.
                        if (failureCount > config.getFloorLimit() + 1) {
                            retryDelay *= 2
                        }
                        if (retryDelay > config.getMaxDelay()) {
                            retryDelay = config.getMaxDelay()
                        }
                        if (System.currentTimeMillis() - retryDelay <= lastFailureTime) {
                            return
                        }
                    }
                    loadAttempts = 0
                    requestCount = cacheSize - nativeAds.size
                    ldr.loadAds(AdRequest.Builder().build(), requestCount)
                }
            }
        }
    }

    fun loadAds() = loadNativeAds()
}
