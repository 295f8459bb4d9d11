package app.ads.banner

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import app.binding.IncludeAdBinding
import app.settings.AdSettings
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import extensions.hide
import java.util.UUID

class BannerHelper(
    private val host: BaseActivity<*>,
    private val adPolicy: AdSettings,
) {

    private var adView: AdView? = null
    private var adSize: AdSize? = null

    /**
     * Hides the container and requests nothing unless the stored consent flag allows ads and the
     * cache setting has not expired.
     */
    fun loadBanner(binding: IncludeAdBinding) {
        if (!canRequestAds()) {
            binding.root.visibility = View.GONE
            return
        }

        if (adPolicy.isCacheExpired()) {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE

        val shimmer: ShimmerFrameLayout = binding.shimmerLayout
        if (!shimmer.isShimmerVisible) {
            shimmer.showShimmer(true)
        }

        // Measured from the container's current width, so a call before layout falls back to the
        // screen width.
        adSize = getBannerAdSize(host, binding)
        adView = newAdMobView(binding)

        shimmer.addView(/*child =*/ adView)

        // Unit id and size are both set before loadAd below; setAdSize relies on adSize having
        // been assigned just above.
        adView?.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        adView?.setAdSize(adSize!!)

        // These AdMob extras ask for a collapsible banner anchored at the bottom; a new UUID gives
        // every load its own request id.
        val extras = Bundle()
        extras.putString(/*key =*/ "collapsible", /*value =*/ "bottom")
        extras.putString(/*key =*/ "collapsible_request_id", /*value =*/ UUID.randomUUID().toString())
        adView?.loadAd(
            /*adRequest =*/ AdRequest.Builder()
                .addNetworkExtrasBundle(
                    /*adapterClass =*/ AdMobAdapter::class.java,
                    /*networkExtras =*/ extras
                )
                .build()
        )
    }

    // ======================================
    // View / Size helpers
    // ======================================

    private fun getBannerAdSize(activity: Activity, binding: IncludeAdBinding): AdSize {
        val display = (activity.getSystemService(/*name =*/ Context.WINDOW_SERVICE) as WindowManager).defaultDisplay

        val outMetrics = DisplayMetrics()
        display.getMetrics(/*outMetrics =*/ outMetrics)

        val density = outMetrics.density

        var adWidthPixels = binding.root.width.toFloat()

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0.0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        // The adaptive size API takes dp, e.g. 1080 px at density 2.625 gives 411 dp after
        // truncation.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(/*context =*/ activity, /*adWidth =*/ adWidth)
    }

    /**
     * Missing the flag counts as false, so ads stay off until it has been stored as true.
     */
    private fun canRequestAds(): Boolean {
        val sharedPref = host.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE)
        return sharedPref.getBoolean("can_request_ads", false)
    }

    private fun newAdMobView(binding: IncludeAdBinding): AdView {
        return AdView(/*context =*/ host).apply {
            this.adListener = object : AdListener() {
                override fun onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                }

                override fun onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                }

                // On failure the whole container is hidden; on success only the shimmer layout is
                // changed.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Code to be executed when an ad request fails.
                    host.lifecycleScope.launchWhenStarted {
                        binding.root.hide()
                        binding.shimmerLayout.apply { stopShimmer(); hideShimmer() }
                    }
                }

                override fun onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    host.lifecycleScope.launchWhenStarted { binding.shimmerLayout.apply { stopShimmer(); hideShimmer() } }
                }

                override fun onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                }
            }
        }
    }
}
