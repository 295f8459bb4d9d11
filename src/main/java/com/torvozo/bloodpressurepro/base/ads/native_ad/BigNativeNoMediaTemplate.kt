/*
 * Shows a Google Mobile Ads native ad in a layout without a media view, and acts as the
 * NativeAdListener for whatever code loads the ad. The constructor inflates the layout and starts
 * a shimmer placeholder. onAdLoaded checks a stored flag, then fills and registers the icon,
 * headline, body and call to action, binds the ad and removes the shimmer. onAdFailed hides the ad
 * view, and hasAd reports whether a load got past the flag check.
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
import app.binding.NativeAdBinding
import extensions.hide
import model.placeholder.NativeAdListener

class BigNativeNoMediaTemplate(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs), NativeAdListener {

    val binding: NativeAdBinding
    /**
     * Set only in onAdLoaded and never reset, so a later onAdFailed still leaves hasAd returning
     * true.
     */
    private var adShown: Boolean = false

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rootView: View = inflater.inflate(R.layout.template_big_native_ad_no_media, null, false)

        binding = NativeAdBinding.bind(rootView)

        // The shimmer stays as a loading placeholder until onAdLoaded stops and hides it.
        binding.shimmerViewContainer.apply {
            isSelected = false
            startShimmer()
        }
        addView(rootView)
    }

    @SuppressLint("SetTextI18n")
    override fun onAdLoaded(ad: NativeAd) {

        // A missing "can_request_ads" key reads as false, so the ad stays hidden until true is
        // stored in the "blood_pressure" preferences.
        val sharedPreferences = context.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE)
        val canRequestAds = sharedPreferences.getBoolean("can_request_ads", false)
        if (!canRequestAds){
            binding.rootView.visibility = GONE
            return
        }

        var icon: NativeAd.Image? = null
        try {
            // This is set before any view work, so hasAd is true even if a later step throws.
            adShown = true
            binding.rootView.visibility = VISIBLE
            binding.shimmerViewContainer.apply {
                isSelected = true
            }
            binding.adAdvertiser.text = "Ad"
            icon = ad.icon
        } catch (ex: Exception) {
            ex.printStackTrace()
            return
        }

        // Each of the three blocks returns on an exception, so a failure in the first two leaves
        // the shimmer running and the ad unbound.
        var callToAction: String? = null
        try {
            if (icon == null) {
                binding.adIcon.visibility = GONE
            } else {
                binding.adIcon.visibility = VISIBLE
                binding.adIcon.setImageDrawable(icon.drawable)
                binding.rootView.iconView = binding.adIcon
            }

            binding.txtTitle.text = ad.headline
            binding.rootView.headlineView = binding.txtTitle

            val body = ad.body
            // A null body becomes an empty string, and surrounding whitespace is trimmed: "  Try
            // now " shows as "Try now".
            binding.adBody.text = body?.let { it.trim() } ?: ""
            binding.rootView.bodyView = binding.adBody

            callToAction = ad.callToAction
        } catch (ex: Exception) {
            ex.printStackTrace()
            return
        }

        try {
            if (callToAction == null) {
                binding.adCallToAction.visibility = GONE
            } else {
                binding.adCallToAction.visibility = VISIBLE
                binding.adCallToAction.text = ad.callToAction
                binding.rootView.callToActionView = binding.adCallToAction
            }
            binding.rootView.setNativeAd(ad)
            binding.shimmerViewContainer.apply {
                isSelected = true
                stopShimmer()
                hideShimmer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAdFailed() {
        binding.rootView.hide()
    }

    override fun hasAd(): Boolean {
        return adShown
    }
}
