/*
 * Fills the home screen's native ad slot. It inflates its own layout with a running shimmer
 * placeholder and, once an ad arrives, binds that ad only if the can_request_ads preference is
 * true. The icon, headline, body and call to action are copied into their views and registered on
 * the NativeAdView before setNativeAd. The loading layout is hidden only after binding, and hasAd
 * reports whether binding started.
 */
package com.torvozo.bloodpressurepro.base.ads.native_ad

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.ads.nativead.NativeAd

import databinding.HomeNativeAdNewBinding

import extensions.hide

import model.placeholder.NativeAdListener

class HomeNativeTemplate(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), NativeAdListener {

    /**
     * The layout is inflated with no parent and attached in init, so the root's layout_ attributes
     * are not applied.
     */
    private val binding: HomeNativeAdNewBinding =
        HomeNativeAdNewBinding.bind(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.home_native_ad_new,
                null,
                false,
            )
        )

    private var adLoaded = false

    override fun hasAd(): Boolean = adLoaded

    init {

        // The selected state set on this ViewGroup is also passed down to its child views; it
        // stays false until an ad is accepted.
        binding.shimmerFrameLayout.isSelected = false
        binding.shimmerFrameLayout.startShimmer()
        addView(binding.root)
    }

    @SuppressLint("SetTextI18n")
    override fun onAdLoaded(nativeAd: NativeAd) {
        // The flag defaults to false when absent, so the ad stays hidden until true has been
        // stored.
        val canRequestAds = context.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE)
            .getBoolean("can_request_ads", false)

        // Without permission to request ads the ad view stays hidden
        if (!canRequestAds) {
            binding.nativeAdView.visibility = View.GONE
            return
        }
        try {
            // This is marked before filling, so hasAd returns true even if a step below throws and
            // is caught.
            adLoaded = true
            binding.shimmerFrameLayout.isSelected = true
            binding.nativeAdView.visibility = View.VISIBLE

            binding.tvAd.text = "Ad"

            val icon = nativeAd.icon

            if (icon == null) {
                binding.iconView.visibility = View.GONE
            } else {
                binding.iconView.visibility = View.VISIBLE
                binding.iconView.setImageDrawable(icon.drawable)
                // The icon view is registered only when the ad has an icon; otherwise it is just
                // hidden.
                binding.nativeAdView.iconView = binding.iconView
            }

            binding.cvAd.setBackgroundColor(
                androidx.core.content.ContextCompat.getColor(
                    context,
                    R.color.primary18
                )
            )

            binding.adHeadline.text = nativeAd.headline
            binding.nativeAdView.headlineView = binding.adHeadline

            binding.adBody.text = nativeAd.body?.trim() ?: ""
            binding.nativeAdView.bodyView = binding.adBody

            if (nativeAd.callToAction == null) {
                binding.adCallToAction.visibility = View.GONE
            } else {
                binding.adCallToAction.visibility = View.VISIBLE
                binding.adCallToAction.text = nativeAd.callToAction
                binding.nativeAdView.callToActionView = binding.adCallToAction
            }

            binding.nativeAdView.setNativeAd(nativeAd)

            binding.shimmerFrameLayout.isSelected = true
            // Hiding the loading layout comes after setNativeAd, so if filling throws, the loading
            // layout stays visible.
            binding.loadingLayout.visibility = View.GONE
            binding.shimmerFrameLayout.stopShimmer()
            binding.shimmerFrameLayout.hideShimmer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAdFailed() {
        // Failure hides only the ad view; adLoaded remains false unless an earlier load set it.
        binding.nativeAdView.hide()
    }
}
