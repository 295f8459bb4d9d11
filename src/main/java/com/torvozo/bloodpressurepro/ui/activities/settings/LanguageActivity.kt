/*
 * Lists the selectable languages and marks the app's current locale as selected and default, next
 * to an optional native ad. createIntent builds the launching intent with a start-of-app flag and
 * a change type. Type 2 requires both info parcelables and type 1 only the about info. When
 * interstitials are not blocked, the ad slot is shown and the back button hidden. Otherwise the
 * slot reports failure and back is visible. Ads are taken one at a time from the app-wide language
 * native pool, which is asked to refill after each use.
 */
package com.torvozo.bloodpressurepro.ui.activities.settings

import app.ui.listeners2.SecondaryActionClickListener
import app.ui2.LanguageAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import base.BaseBindingActivity
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import databinding.ActivityLanguageNewBinding
import app.binding.ShimmerLayoutBinding
import extensions.hide
import app.ui3.LanguageList
import app.ui.listeners.ActionClickListener
import app.bloodpressure.model.AboutInfo
import app.bloodpressure.model.InfoKnowledge
import app.bloodpressure.model.LanguageContent
import app.settings.AdSettings

class LanguageActivity : BaseBindingActivity<ActivityLanguageNewBinding>() {
    /**
     * 0 means no info extras are read; 1 reads only the about info; 2 reads both parcelables.
     */
    var changeType: Int = defaultChangeType
    var infoValue: InfoKnowledge? = null
    var infoAboutValue: AboutInfo? = null
    /**
     * Becomes true when the first pass over languages finds an item whose language matches the app
     * locale.
     */
    private var hasCurrentLanguage = false
    /**
     * Set by the second pass over LanguageList.languages; decides whether a matched item or a new
     * earth-flag entry is prepended.
     */
    private var foundCurrentLanguage = false
    private var currentLanguageItem: LanguageContent? = null
    private var isStartApp = false
    /**
     * ArrayList(...) copies only the list, so the LanguageContent items are the same objects as in
     * LanguageList.languages, and flag changes here also change those shared items.
     */
    private var languages: ArrayList<LanguageContent> = arrayListOf()

    lateinit var adapter: LanguageAdapter
    /**
     * lateinit, so it must be assigned before initViews reads it, or the access throws.
     */
    lateinit var sharedPref: AdSettings

    override fun getLayoutAd(): ShimmerLayoutBinding = binding.layoutAd

    override fun inflateBinding(): ActivityLanguageNewBinding =
        ActivityLanguageNewBinding.inflate(layoutInflater)

    override fun initViews(savedInstanceState: Bundle?) {
        setStatusBarColor(R.color.color_heart_rate, true)
        isStartApp = intent.getBooleanExtra("is_start_app", false)
        changeType = intent.getIntExtra("is_change_info", 0)
        if (changeType != 0) {
            if (changeType == 2) {
                // The !! makes a missing extra throw a NullPointerException, so type 2 requires
                // both extras.
                infoValue = intent.getParcelableExtra<InfoKnowledge>("info_value")!!
                infoAboutValue = intent.getParcelableExtra<AboutInfo>("info_about_value")!!
            }
            if (changeType == 1) {
                infoAboutValue = intent.getParcelableExtra<AboutInfo>("info_about_value")!!
            }
        }
        // Both branches load the same copy of the list; they differ only in which ad views are
        // shown and whether back is visible.
        if (!sharedPref.isInterstitialBlocked()) {
            languages = ArrayList(LanguageList.languages)
            binding.layoutAd.root.visibility = View.GONE
            showLanguageAds()
            binding.btnBack.visibility = View.GONE
        } else {
            languages = ArrayList(LanguageList.languages)
            binding.layoutAds.onAdFailed()
            binding.btnBack.visibility = View.VISIBLE
        }
        adapter = LanguageAdapter()
        binding.recStart.adapter = adapter
        // Mark the app's current language; if the list lacks it, put it at the top.
        for (item in languages) {
            // Only language codes are compared, so every regional variant of the current language
            // is marked; for example, two English entries with different countries would both be
            // selected.
            if (item.locale.language == App.instance.getLocale().language) {
                item.isSelected = true
                item.defaultLanguage = true
                hasCurrentLanguage = true
            } else {
                // Non-matching items are cleared explicitly, since the shared items may still
                // carry flags from an earlier visit.
                item.isSelected = false
                item.defaultLanguage = false
            }
        }
        if (!hasCurrentLanguage) {
            // Every match in the master list is flagged, and the last match becomes
            // currentLanguageItem.
            for (item in LanguageList.languages) {
                if (item.locale.language == App.instance.getLocale().language) {
                    currentLanguageItem = item
                    item.isSelected = true
                    item.defaultLanguage = true
                    foundCurrentLanguage = true
                }
            }
            if (foundCurrentLanguage) {
                currentLanguageItem?.let {
                    languages.add(0, it)
                }
            } else {
                // Built from the app locale itself, so the current language still appears at the
                // top when no listed entry matches it.
                val item = LanguageContent(
                    R.drawable.ic_flag_earth,
                    App.instance.getLocale(),
                    -1,
                    true,
                    true
                )
                currentLanguageItem = item
                languages.add(0, item)
            }
        }
        adapter.submitList(languages)
    }

    override fun initListeners() {
        // Both buttons delegate to listener classes, with action code 1 for back and 2 for done.
        binding.btnBack.setOnClickListener(
            SecondaryActionClickListener(this, 1)
        )
        binding.btnDone.setOnClickListener(
            ActionClickListener(this, 2)
        )
    }

    override fun observeViewModel() {
        // Each time the pool reports a failure, showing an ad is retried, but only when the screen
        // was opened at app start.
        App.instance.languageNativeManager.adFailedState.observe(this) {
            if (isStartApp) {
                showLanguageAds()
            }
        }
    }

    private fun showLanguageAds() {
        // With logging enabled, the slot is marked as failed and no ad is taken from the pool.
        if (sharedPref.isLogEnabled()) {
            binding.layoutAds.onAdFailed()
            return
        }
        binding.layoutAds.visibility = View.VISIBLE
        val nativeAdPool = App.instance.languageNativeManager
        with(binding.layoutAds) {
            // This guard keeps an ad that is already shown and stops another one from being taken
            // from the pool.
            if (adLoaded) return
            val ads = nativeAdPool.nativeAds
            // An empty pool shows the failure state and starts a load; a later failure notice
            // reaches showLanguageAds through observeViewModel.
            if (ads.isEmpty()) {
                onAdFailed()
                nativeAdPool.loadNativeAds()
                return
            }
            // The first ad is removed so no other view reuses it, and the pool is asked to load a
            // replacement before this one is shown.
            val nativeAd = ads[0]
            ads.remove(nativeAd)
            nativeAdPool.loadNativeAds()
            this.onAdLoaded(nativeAd)
        }
    }

    override fun onResume() {
        super.onResume()
        // On each resume, the ad layout is hidden once the cache is reported expired.
        if (sharedPref.isCacheExpired()) {
            binding.layoutAd.root.hide()
        }
    }

    companion object IntentFactory {
        private const val defaultChangeType = 0

        /**
         * Null info arguments are still put as extras, so initViews' !! reads fail unless the
         * caller passes the values that the change type requires.
         */
        fun createIntent(
            context: FragmentActivity,
            isStartApp: Boolean,
            changeType: Int = defaultChangeType,
            infoKnowledge: InfoKnowledge? = null,
            infoAbout: AboutInfo? = null,
        ): Intent {
            val intent = Intent(context, LanguageActivity::class.java).apply {
                putExtra("is_start_app", isStartApp)
                putExtra("is_change_info", changeType)
                putExtra("info_value", infoKnowledge)
                putExtra("info_about_value", infoAbout)
                data = null
            }
            return intent
        }
    }
}
