/*
 * Shows a native ad on the language screen, including its media content. Construction inflates the
 * layout, starts the shimmer and adds the layout as the only child. onAdLoaded reads the
 * can_request_ads preference and leaves the ad view gone when it is false. Otherwise it fills each
 * asset view, registers it on the NativeAdView and calls setNativeAd last, then stops the shimmer.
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

import databinding.TemplateLanguageNativeAdBinding

import extensions.hide

import model.placeholder.NativeAdListener

class LanguageNativeTemplate(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    NativeAdListener {
    /**
     * Declared without an initializer, so init must assign it before the shimmer calls that use
     * it.
     */
    var binding: TemplateLanguageNativeAdBinding
    /**
     * Public and writable, so code outside can change what hasAd reports.
     */
    var adLoaded: Boolean = false

    override fun hasAd(): Boolean {
        return adLoaded
    }

    init {
        // The layout is inflated without a parent, so layout_ attributes on its root are not
        // applied when it is added below.
        binding = TemplateLanguageNativeAdBinding.bind((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.template_language_native_ad, null, false))
        binding.shimmerFrameLayout.isSelected = false
        binding.shimmerFrameLayout.startShimmer()
        addView(binding.root)
    }


    @SuppressLint("SetTextI18n")
    override fun onAdLoaded(nativeAd: NativeAd) {
        // A missing key reads as false, so nothing is shown until true has been saved.
        val canRequestAds = context.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE)
            .getBoolean("can_request_ads", false)

        // Without permission to request ads the ad view stays hidden
        if (!canRequestAds) {
            binding.nativeAdView.visibility = View.GONE
            // adLoaded is left false, so hasAd still reports no ad.
            return
        }
        try {
            // This is set before filling, so a caught exception still leaves hasAd returning true.
            adLoaded = true
            binding.shimmerFrameLayout.isSelected = true
            binding.nativeAdView.visibility = View.VISIBLE
            binding.loadingLayout.visibility = View.GONE

            binding.tvAd.text = "Ad"
            binding.cvAd.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.primary18))

            val icon = nativeAd.icon

            if (icon == null) {
                binding.iconView.visibility = View.GONE
            } else {
                binding.iconView.visibility = View.VISIBLE
                binding.iconView.setImageDrawable(icon.drawable)
                binding.nativeAdView.iconView = binding.iconView
            }
            binding.adHeadline.text = nativeAd.headline
            binding.nativeAdView.headlineView = binding.adHeadline

            // A null body shows as empty text, and other bodies are trimmed, e.g. " Hi " becomes
            // "Hi".
            binding.adBody.text = nativeAd.body?.trim() ?: ""
            binding.nativeAdView.bodyView = binding.adBody


            if (nativeAd.callToAction == null) {
                binding.adCallToAction.visibility = View.GONE
            } else {
                binding.adCallToAction.visibility = View.VISIBLE
                binding.adCallToAction.text = nativeAd.callToAction
                binding.nativeAdView.callToActionView = binding.adCallToAction
            }

            // The media view is filled and registered only when the ad carries media content;
            // otherwise it keeps its inflated state.
            nativeAd.mediaContent?.let {
                binding.mediaView.setMediaContent(it)
                binding.nativeAdView.mediaView = binding.mediaView
            }

            // setNativeAd comes after every asset view is registered, so the SDK can track clicks
            // on those views.
            binding.nativeAdView.setNativeAd(nativeAd)
            binding.shimmerFrameLayout.isSelected = true
            binding.shimmerFrameLayout.stopShimmer()
            binding.shimmerFrameLayout.hideShimmer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAdFailed() {
        // Only the ad view is hidden; the shimmer and loading layout are left unchanged.
        binding.nativeAdView.hide()
    }
}
