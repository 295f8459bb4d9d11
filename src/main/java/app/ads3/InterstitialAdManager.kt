/*
 * Loads one AdMob interstitial at a time and holds it in loadedAd until clearAd drops it. loadAd
 * returns without requesting when the stored consent flag is off, a load is in flight, an ad is
 * already held, or settings report the cache expired. After more than getFloorLimit failures it
 * also waits retryDelay past the last failure. It then either requests a single normal unit or
 * tries a high, medium, all-prices waterfall. Every success calls resetBackoff, and each
 * chain-ending failure raises failCount and calls backoffRetryDelay.
 */
package app.ads3

import android.app.Activity
import android.content.Context
import android.util.Log
import app.ads4.FullScreenAdManager
import app.settings.AdSettings
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdManager (
    private val settings: AdSettings,
) : FullScreenAdManager() {

    /**
     * Set only by a success callback and cleared by clearAd; while it is non-null, loadAd does
     * nothing.
     */
    private var loadedAd: InterstitialAd? = null
    val interstitialAd: InterstitialAd? get() = loadedAd
    /**
     * Time of the latest chain-ending failure, returned to 0 by resetBackoff.
     */
    private var lastFailedTime = 0L
    /**
     * Counts chain-ending failures only; a high or medium floor miss that falls through to the
     * next step is not counted.
     */
    private var failCount = 0
    private var lastLoadTime = 0L
    /**
     * Raised only by normal-path successes; its parity picks the even or odd normal unit.
     */
    var adCount = 0
    /**
     * Milliseconds, since it is compared with currentTimeMillis differences; grown by
     * backoffRetryDelay up to getMaxDelay and restored by resetBackoff.
     */
    private var retryDelay = settings.getBaseRetryDelay()

    override fun loadAd(normalOnly: Boolean, activity: Activity) {
        val prefs = activity.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE)
        // A missing can_request_ads key reads as false, so nothing loads until consent is stored
        // as true.
        if (!prefs.getBoolean("can_request_ads", false)) return

        if (loading || loadedAd != null) return
        if (settings.isCacheExpired()) return

        // Example: floor limit 2, retryDelay 4000 and a third failure at time t make failCount 3,
        // so calls return here until after t+4000. With failCount 2 there is no wait.
        if (failCount > settings.getFloorLimit()) {
            Log.e("timeGapValid:","${System.currentTimeMillis() - lastFailedTime}, total time: $retryDelay")
            // after repeated failures, wait retryDelay since the last failure
            val timeGapValid = System.currentTimeMillis() - retryDelay > lastFailedTime
            if (!timeGapValid) return
        }

        // Set before the asynchronous request so repeated calls return at the check above. Each
        // path that ends a chain clears it, but a high or medium floor miss leaves it set while
        // the next step runs.
        loading = true

        // Example: adCount 0 requests the even unit; that success makes adCount 1, so the next
        // normal load requests the odd unit.
        if(!settings.isShowAllowed() || normalOnly){
        InterstitialAd.load(
            activity,
            if(adCount%2==0) "YOUR_AD_UNIT_ID_NORMAL_EVEN" else "YOUR_AD_UNIT_ID_NORMAL_ODD",
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    val TAG = "load_ads123"
                    Log.d(TAG, "loadNormal onAdFailedToLoad: ")
                    // A failed normal request ends the chain, so it counts toward the backoff
                    // gate.
                    failCount++
                    lastFailedTime = System.currentTimeMillis()
                    loading = false
                    backoffRetryDelay()
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    super.onAdLoaded(ad)
                    adCount++
                    resetBackoff()

                    val TAG = "load_ads123"
                    Log.d(TAG, "loadNormal Loaded: ")

                    lastLoadTime = System.currentTimeMillis()
                    loading = false
                    loadedAd = ad
                }
            }
        )}else{
            // waterfall: high floor, then medium floor, then all prices
            fun loadAllPrices() {
                // The last waterfall step, and the only one whose failure counts toward failCount
                // and backoff.
                InterstitialAd.load(
                    activity,
                    "YOUR_AD_UNIT_ID_ALL_PRICES",
                    AdRequest.Builder().build(),
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(ad: InterstitialAd) {
                            super.onAdLoaded(ad)
                            resetBackoff()

                            val TAG = "load_ads123"
                            Log.d(TAG, "loadAllPrices Loaded: ")
                            lastLoadTime = System.currentTimeMillis()
                            loading = false
                            loadedAd = ad
                        }

                        override fun onAdFailedToLoad(error: LoadAdError) {
                            val TAG = "load_ads123"
                            Log.d(TAG, "loadAllPrices onAdFailedToLoad: ")
                            failCount++
                            lastFailedTime = System.currentTimeMillis()
                            loading = false
                            backoffRetryDelay()
                        }
                    }
                )
            }

            fun loadMediumFloor() {
                InterstitialAd.load(activity, "YOUR_AD_UNIT_ID_MEDIUM_FLOOR", AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        super.onAdLoaded(ad)
                        resetBackoff()

                        val TAG = "load_ads123"
                        Log.d(TAG, "loadMediumFloor Loaded: ")
                        lastLoadTime = System.currentTimeMillis()
                        loading = false
                        loadedAd = ad
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        val TAG = "load_ads123"
                        Log.d(TAG, "loadMediumFloor onAdFailedToLoad: ")
                        // A medium floor miss neither counts as a failure nor clears loading; the
                        // request moves on to all prices.
                        loadAllPrices()
                    }
                })
            }

            fun loadHighFloor() {

                InterstitialAd.load(activity, "YOUR_AD_UNIT_ID_HIGH_FLOOR", AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        super.onAdLoaded(ad)
                        resetBackoff()

                        val TAG = "load_ads123"
                        Log.d(TAG, "loadHighFloor Loaded: ")
                        lastLoadTime = System.currentTimeMillis()
                        loading = false
                        loadedAd = ad
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        val TAG = "load_ads123"
                        Log.d(TAG, "loadHighFloor onAdFailedToLoad: ")
                        // A high floor miss falls through to the medium floor without touching
                        // failCount or loading.
                        loadMediumFloor()
                    }
                })
            }

            // The local functions are declared bottom-up so each can call the next one; the chain
            // starts at the highest floor.
            loadHighFloor()
        }
    }

    /**
     * Stores the current time through setLastBannerTime.
     */
    override fun recordAdTime() {
        settings.setLastBannerTime(System.currentTimeMillis())
    }

    override fun clearAd() {
        // Leaves loading and the backoff state untouched, so the next loadAd can request at once
        // unless the failure gate still applies.
        loadedAd = null
    }

    /**
     * These extensions sit inside the class body, so they can read and write its private counters.
     */
    private companion object {
        /**
         * Example: floor limit 2, base 1000, max 8000. Failures 1 to 3 keep 1000, the 4th gives
         * 2000, the 5th 4000, the 6th 8000, and the 7th would give 16000 but is capped at 8000.
         */
        fun InterstitialAdManager.backoffRetryDelay() {
            if (failCount > settings.getFloorLimit() + 1) {
                retryDelay *= 2
            }

            val maxDelay = settings.getMaxDelay()
            if (retryDelay > maxDelay) {
                retryDelay = maxDelay
            }
        }

        fun InterstitialAdManager.resetBackoff() {
            // Called on every successful load, so a single success clears the failure gate in
            // loadAd.
            retryDelay = settings.getBaseRetryDelay()
            failCount = 0
            lastFailedTime = 0L
        }
    }
}
