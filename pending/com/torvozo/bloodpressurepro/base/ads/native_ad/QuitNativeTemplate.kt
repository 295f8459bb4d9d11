package com.torvozo.bloodpressurepro.base.ads.native_ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.ads.nativead.NativeAd
import extensions.hide
import app.binding.NativeAdSmallBinding
import model.placeholder.NativeAdListener

/**
 * Shows a native ad, or keeps its loading state until the ad loads or fails.
 */
@Suppress("unused")
class QuitNativeTemplate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), NativeAdListener {
    var binding: NativeAdSmallBinding

    /**
     * Only set once an ad passes the consent check, so hasAd() stays false while ads are
     * disallowed.
     */
    private var adShown = false

    override fun hasAd() = adShown

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent, so the layout root's own layout params are dropped and
        // addView applies FrameLayout defaults.
        val root = inflater.inflate(R.layout.template_quit_native_ad, null, false)
        binding = NativeAdSmallBinding.bind(root)
        binding.shimmerFrameLayout.isSelected = false
        binding.shimmerFrameLayout.c()
        addView(binding.root)
    }

    override fun onAdLoaded(ad: NativeAd) {
        // Force disable ad if needed
        val prefs = context.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE)
        // A missing flag reads as false, so ads stay hidden until the flag is saved as true.
        val canRequestAds = prefs.getBoolean("can_request_ads", false)
        if (!canRequestAds) {
            binding.nativeAdView.visibility = View.GONE
            return
        }

        try {
            // Set before binding, so it stays true even if a later step throws.
            adShown = true
            binding.shimmerFrameLayout.isSelected = true
            binding.nativeAdView.visibility = View.VISIBLE
            binding.loadingLayout.visibility = View.GONE

            binding.tvAd.text = "Ad"
            binding.cvAd.setBackgroundColor(ContextCompat.getColor(context, R.color.primary18))

            // Loading ad icon
            val icon = ad.icon
            if (icon == null) {
                binding.iconView.visibility = View.GONE
            } else {
                binding.iconView.visibility = View.VISIBLE
                binding.iconView.setImageDrawable(icon.drawable)
                // Asset views are assigned before setNativeAd so the SDK links clicks and
                // impressions to them.
                binding.nativeAdView.iconView = binding.iconView
            }

            // Loading ad headline
            binding.adHeadline.text = ad.headline
            binding.nativeAdView.headlineView = binding.adHeadline

            // Loading ad body
            binding.adBody.text = ad.body.orEmpty().trim()
            binding.nativeAdView.bodyView = binding.adBody

            // Loading call to action button text
            val cta = ad.callToAction
            if (cta == null) {
                binding.adCallToAction.visibility = View.GONE
            } else {
                binding.adCallToAction.visibility = View.VISIBLE
                binding.adCallToAction.text = cta
                binding.nativeAdView.callToActionView = binding.adCallToAction
            }

            // Load the media view
            val mediaContent = ad.mediaContent
            // With no media content, mediaView is never registered with the ad view.
            if (mediaContent != null) {
                binding.mediaView.setMediaContent(mediaContent)
                binding.nativeAdView.mediaView = binding.mediaView
            }

            binding.nativeAdView.setNativeAd(ad)

            binding.shimmerFrameLayout.isSelected = true
            binding.shimmerFrameLayout.d()
            binding.shimmerFrameLayout.a()

        } catch (e: Exception) {
            // Failures are only logged, which can leave the view partly bound.
            e.printStackTrace()
        }
    }

    override fun onAdFailed() {
        // Only the ad view is hidden; the loading layout keeps its current visibility.
        binding.nativeAdView.hide()
    }
}
