package com.torvozo.bloodpressurepro.base.ads.native_ad

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import app.binding.NativeAdTemplateBinding
import extensions.hide
import model.placeholder.NativeAdListener

class BigNativeTemplate(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs), NativeAdListener {

    lateinit var binding: NativeAdTemplateBinding
    /**
     * This flag turns true in onAdLoaded once the preference check passes, and nothing resets it.
     */
    private var adShown: Boolean = false

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rootView: View = inflater.inflate(R.layout.template_big_native_ad, null, false)

        binding = NativeAdTemplateBinding.bind(rootView)

        binding.shimmerLayout.apply {
            isSelected = false
            startShimmer()
        }

        addView(binding.root)
    }

    @SuppressLint("SetTextI18n")
    override fun onAdLoaded(ad: NativeAd) {
        val sharedPreferences = context.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE)
        val canRequestAds = sharedPreferences.getBoolean("can_request_ads", false)
        // The key defaults to false, so on a fresh install the ad view is hidden and hasAd stays
        // false.
        if (!canRequestAds){
            binding.nativeAdView.visibility = GONE
            return
        }

        try {
            adShown = true
            binding.shimmerLayout.isSelected = true
            binding.nativeAdView.visibility = VISIBLE
            // contentLayout is hidden as soon as an ad is being shown.
            binding.contentLayout.visibility = GONE

            binding.advertiserText.text = "Ad"
            binding.iconCard.setBackgroundColor(ContextCompat.getColor(context, R.color.primary18))
            val icon = ad.icon
            if (icon == null) {
                binding.iconImage.visibility = GONE
            } else {
                binding.iconImage.visibility = VISIBLE
                binding.iconImage.setImageDrawable(icon.drawable)
                binding.nativeAdView.iconView = binding.iconImage
            }
            // The asset-to-view mapping goes by the calls: callToActionText holds the headline,
            // headlineText holds the trimmed body and bodyText holds the call to action.
            binding.callToActionText.text = ad.headline
            binding.nativeAdView.headlineView = binding.callToActionText
            binding.headlineText.text = ad.body?.let { it.trim() } ?: ""
            binding.nativeAdView.bodyView = binding.headlineText
            // With no call to action, bodyText is hidden and no callToActionView is registered.
            if (ad.callToAction == null) {
                binding.bodyText.visibility = GONE
            } else {
                binding.bodyText.visibility = VISIBLE
                binding.bodyText.text = ad.callToAction
                binding.nativeAdView.callToActionView = binding.bodyText
            }
            val mediaContent: MediaContent? = ad.mediaContent
            // The media view is registered only when the ad carries media content; otherwise it
            // keeps its empty state.
            if (mediaContent != null) {
                binding.mediaView.setMediaContent(mediaContent)
                binding.nativeAdView.mediaView = binding.mediaView
            }
            // This runs after all asset views are assigned, so the ad view tracks the views set
            // above.
            binding.nativeAdView.setNativeAd(ad)
            binding.shimmerLayout.apply {
                isSelected = true
                stopShimmer()
                hideShimmer()
            }
        } catch (e: Exception) {
            // An exception skips the remaining steps, including setNativeAd and stopping the
            // shimmer, while adShown is already true.
            e.printStackTrace()
        }
    }

    override fun onAdFailed() {
        binding.nativeAdView.hide()
    }

    override fun hasAd(): Boolean {
        return adShown
    }
}
