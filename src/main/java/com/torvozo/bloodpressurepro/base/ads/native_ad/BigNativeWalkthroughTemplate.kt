/*
 * Shows a Google Mobile Ads native ad with icon, text and media in the walkthrough layout, and
 * serves as a NativeAdListener. The secondary constructor inflates the layout and starts a shimmer
 * placeholder. onAdLoaded checks a stored flag, fills the asset views, registers them with
 * rootView and binds the ad. After that it stops and hides the shimmer. onAdFailed hides rootView,
 * and hasAd reports whether a load passed the flag check.
 */
package com.torvozo.bloodpressurepro.base.ads.native_ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import app.binding.NativeAdWithMediaBinding
import extensions.hide
import model.placeholder.NativeAdListener

class BigNativeWalkthroughTemplate : FrameLayout, NativeAdListener {

    lateinit var binding: NativeAdWithMediaBinding
    /**
     * This flag turns true in onAdLoaded after the preference check passes, and it is never
     * cleared.
     */
    private var adShown: Boolean = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val rootView: View =
            inflater.inflate(R.layout.template_big_native_ad_walkthrough, null, false)

        binding = NativeAdWithMediaBinding.bind(rootView)

        // The shimmer starts unselected and runs until onAdLoaded selects, stops and hides it.
        binding.shimmerLayout.apply {
            isSelected = false
            startShimmer()
        }

        this.addView(binding.root)
    }


    override fun onAdLoaded(ad: NativeAd) {
        val sharedPreferences = context.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE)
        val canRequestAds = sharedPreferences.getBoolean("can_request_ads", false)
        // A missing "can_request_ads" entry counts as false, which hides rootView and returns
        // before adShown is set.
        if (!canRequestAds){
            binding.rootView.visibility = GONE
            return
        }

        try {
            adShown = true
            binding.shimmerLayout.isSelected = true
            binding.rootView.visibility = VISIBLE
            // content is hidden as soon as a real ad is being filled in.
            binding.content.visibility = GONE

            binding.advertiser.text = "Ad"
            binding.cardContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.primary18))
            val icon = ad.icon
            if (icon == null) {
                binding.icon.visibility = GONE
            } else {
                binding.icon.visibility = VISIBLE
                binding.icon.setImageDrawable(icon.drawable)
                binding.rootView.iconView = binding.icon
            }
            // The view named callToAction receives the headline, headline receives the body, and
            // body receives the call to action.
            binding.callToAction.text = ad.headline
            binding.rootView.headlineView = binding.callToAction
            // A null body shows as an empty string, and other text is trimmed, so "  Go " becomes
            // "Go".
            binding.headline.text = ad.body?.let { it.trim() } ?: ""
            binding.rootView.bodyView = binding.headline
            if (ad.callToAction == null) {
                binding.body.visibility = GONE
            } else {
                binding.body.visibility = VISIBLE
                binding.body.text = ad.callToAction
                binding.rootView.callToActionView = binding.body
            }
            val mediaContent: MediaContent? = ad.mediaContent
            // The mediaView is assigned only for non-null media content.
            if (mediaContent != null) {
                binding.mediaView.setMediaContent(mediaContent)
                binding.rootView.mediaView = binding.mediaView
            }
            // Binding comes last so every registered view is already in place.
            binding.rootView.setNativeAd(ad)
            binding.shimmerLayout.apply {
                isSelected = true
                stopShimmer()
                hideShimmer()
            }

        } catch (e: Exception) {
            // A thrown exception leaves adShown true but may skip binding and leave the shimmer
            // running.
            e.printStackTrace()
        }
    }

    override fun onAdFailed() {
        // This leaves adShown as it was, so hasAd can still be true after a failure following a
        // load.
        binding.rootView.hide()
    }

    override fun hasAd(): Boolean {
        return adShown
    }
}
