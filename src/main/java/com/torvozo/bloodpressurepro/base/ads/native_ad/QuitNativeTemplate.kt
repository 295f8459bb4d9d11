/*
 * A FrameLayout that shows a small native ad. It starts with a shimmering placeholder. When
 * onAdLoaded is called, it fills the headline, body, icon, call-to-action and media views and
 * registers them with the ad view in binding.rootView. Display depends on the "can_request_ads"
 * flag in the "blood_pressure" preferences: while that flag is false, or after onAdFailed, the ad
 * view is hidden. hasAd reports whether onAdLoaded got past that check.
 */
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

@Suppress("unused")
class QuitNativeTemplate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), NativeAdListener {
    var binding: NativeAdSmallBinding

    /**
     * Set only in onAdLoaded after the preference check passes and never reset, so it stays true
     * even if a later step throws.
     */
    private var adShown = false

    override fun hasAd() = adShown

    /**
     * Inflates the layout with no parent and then adds its root here, so the placeholder shimmer
     * runs until an ad arrives or fails.
     */
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val root = inflater.inflate(R.layout.template_quit_native_ad, null, false)
        binding = NativeAdSmallBinding.bind(root)
        binding.shimmerLayout.isSelected = false
        binding.shimmerLayout.startShimmer()
        addView(binding.root)
    }

    override fun onAdLoaded(ad: NativeAd) {
        // Force disable ad if needed
        val prefs = context.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE)
        val canRequestAds = prefs.getBoolean("can_request_ads", false)
        // A missing key reads as false, so the ad stays hidden and adShown stays false until the
        // flag has been stored as true.
        if (!canRequestAds) {
            binding.rootView.visibility = View.GONE
            return
        }

        try {
            adShown = true
            binding.shimmerLayout.isSelected = true
            binding.rootView.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE

            binding.advertiserView.text = "Ad"
            binding.cardView.setBackgroundColor(ContextCompat.getColor(context, R.color.primary18))

            // Loading ad icon
            val icon = ad.icon
            // Each optional asset is hidden when the ad lacks it and is registered with the ad
            // view only when present.
            if (icon == null) {
                binding.iconView.visibility = View.GONE
            } else {
                binding.iconView.visibility = View.VISIBLE
                binding.iconView.setImageDrawable(icon.drawable)
                binding.rootView.iconView = binding.iconView
            }

            // Loading ad headline
            binding.headlineView.text = ad.headline
            binding.rootView.headlineView = binding.headlineView

            // Loading ad body
            binding.bodyView.text = ad.body.orEmpty().trim()
            binding.rootView.bodyView = binding.bodyView

            // Loading call to action button text
            val cta = ad.callToAction
            if (cta == null) {
                binding.callToActionView.visibility = View.GONE
            } else {
                binding.callToActionView.visibility = View.VISIBLE
                binding.callToActionView.text = cta
                binding.rootView.callToActionView = binding.callToActionView
            }

            // Load the media view
            val mediaContent = ad.mediaContent
            if (mediaContent != null) {
                binding.mediaView.setMediaContent(mediaContent)
                binding.rootView.mediaView = binding.mediaView
            }

            // Comes after the asset views are assigned, so the ad view already knows which child
            // views belong to the ad.
            binding.rootView.setNativeAd(ad)

            binding.shimmerLayout.isSelected = true
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.hideShimmer()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAdFailed() {
        binding.rootView.hide()
    }
}
