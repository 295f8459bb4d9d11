/*
 * Lists the info pages of one category passed in as AboutInfo, with native ad placeholders mixed
 * in when the ad settings allow, and colours and titles the screen from that category.
 * loadCategoryItems builds the list, and the native ad pool's failure state triggers a rebuild or
 * a redraw of it. Clicking an item opens its detail through showAdThen, and the language button
 * opens LanguageActivity. Both back paths first reopen MainActivity when the screen was opened
 * after a language change.
 */
package com.torvozo.bloodpressurepro.ui.activities.info

import app.info.InfoHomeAdapter
import model.placeholder.NativeAdHolder
import analytics.Analytics
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import app.binding.IncludeAdBinding
import app.binding.ResultScreenBinding
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.ui.MainActivity
import com.torvozo.bloodpressurepro.ui.activities.settings.LanguageActivity
import dagger.hilt.android.AndroidEntryPoint
import extensions.setDebouncedClickListener
import ui.base.AboutCategoryInfoHiltActivity
import app.bloodsugar.info.BloodPressureInfo
import app.bloodsugar.info.BloodSugarInfoData
import app.bloodsugar.info.HeartRateInfo
import app.bloodsugar.info.StressInfo
import java.util.Locale
import javax.inject.Inject
import app.ui3.LanguageList
import app.bloodpressure.model.AboutInfo
import app.bloodpressure.model.AppModel
import app.settings.AdSettings

@AndroidEntryPoint
class AboutCategoryInfoActivity() : AboutCategoryInfoHiltActivity<ResultScreenBinding>() {

    private var adapter: InfoHomeAdapter? = null
    /**
     * Public because OpenInfoDetailAction reads it; when it is null the list stays empty.
     */
    var categoryInfo: AboutInfo? = null

    @Inject
    lateinit var sharePref: AdSettings

    /**
     * Read from the intent; when true, leaving this screen also starts MainActivity.
     */
    private var changeLanguage = false

    override fun inflateBinding(): ResultScreenBinding {
        return ResultScreenBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

        Analytics.logEvent(this, "InfoMain")
        changeLanguage = intent.getBooleanExtra("ís_change_lan", false)

        categoryInfo = intent.getParcelableExtra<AboutInfo>("arg_type_info")

        adapter = InfoHomeAdapter()
        requireBinding().recyclerView.adapter = adapter
        loadCategoryItems()

        // The saved region becomes a language-only Locale and must equal an entry's locale
        // exactly. The first match sets the subtitle and icon, and no match leaves both unchanged.
        val curLan = Locale(sharePref.getUserRegion())
        for (lan in LanguageList.languages) {
            if (lan.locale == curLan) {
                requireBinding().subtitleText.text = getString(lan.nameId)
                requireBinding().backIcon.setImageResource(lan.iconId)
                break
            }
        }
    }

    override fun initObservers() {
        val nativeAdPool = App.instance.nativeManager

        // On each emission, an empty pool removes the placeholders. Otherwise existing
        // placeholders are redrawn, or the list is rebuilt so loadCategoryItems can insert them.
        nativeAdPool.adFailedState.observe(this) {
            val adList = App.instance.nativeManager.nativeAds
            if (adList.isEmpty()) {
                adapter?.removeAds()
            } else {
                val hasAds = adapter?.items?.any { it is NativeAdHolder } == true
                if(hasAds) {
                    adapter?.notifyDataSetChanged()
                } else {
                    loadCategoryItems()
                }
            }
        }
    }

    override fun initListeners() {
        adapter?.onItemClick = {
            showAdThen(OpenInfoDetailAction(this, it))
        }

        // The back button and system back share one rule: start MainActivity with (true, 2) only
        // after a language change, then always finish.
        requireBinding().btnBack.setDebouncedClickListener {
            if (changeLanguage)
                startActivity(
                    MainActivity.LaunchIntents.createIntent(
                        this,
                        true,
                        2
                    )
                )
            finish()
        }


        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (changeLanguage)
                    startActivity(
                        MainActivity.LaunchIntents.createIntent(
                            this@AboutCategoryInfoActivity,
                            true,
                            2
                        )
                    )
                finish()
            }
        })

        requireBinding().btnLan.setDebouncedClickListener {

            startActivity(
                LanguageActivity.IntentFactory.createIntent(
                    this,
                    isStartApp = false,
                    changeType = 1,
                    infoAbout = categoryInfo
                )
            )
        }

    }

    private fun loadCategoryItems() {
        // Without a category nothing is set, not even the adapter items.
        val p = categoryInfo ?: return

        // color is a colour resource id, resolved by ContextCompat.getColor for the background and
        // passed as is to setStatusBarColor.
        val color = p.color
        setStatusBarColor(color, false)
        requireBinding().rootLayout.setBackgroundColor(
            ContextCompat.getColor(
                this,
                color
            )
        )
        requireBinding().titleText.text = getString(p.title)

        val adsSettings = sharePref

        val categoryList = ArrayList<AppModel>()

        // Each known type picks its item list, and an unmatched type leaves the list empty. Ads
        // are added only when the cache is not expired and logging is off. Indices count the list
        // after earlier inserts: for A,B,C,D,E, add(1) gives A,ad,B,C,D,E and add(5) then gives
        // A,ad,B,C,D,ad,E. add throws when the index exceeds the size, so two ads need at least
        // four items and one ad needs one.
        if (p.type == BloodPressureInfo.pressureTypeId3) {
            categoryList.addAll(BloodSugarInfoData.infoPages)

            if (!adsSettings.isCacheExpired() && !adsSettings.isLogEnabled()) {
                categoryList.add(1, NativeAdHolder(0))
                categoryList.add(5, NativeAdHolder(0))
            }

        } else if (p.type == BloodPressureInfo.pressureTypeId2) {
            // The stress list gets only one ad, at index 1.
            categoryList.addAll(StressInfo.stressInfoItems)

            if (!adsSettings.isCacheExpired() && !adsSettings.isLogEnabled()) {
                categoryList.add(1, NativeAdHolder(0))
            }

        } else if (p.type == 0) {
            categoryList.addAll(BloodPressureInfo.pressureInfoItems)
            if (!adsSettings.isCacheExpired() && !adsSettings.isLogEnabled()) {
                categoryList.add(1, NativeAdHolder(0))
                categoryList.add(5, NativeAdHolder(0))
            }

        } else if (p.type == BloodPressureInfo.pressureTypeId1) {
            categoryList.addAll(HeartRateInfo.infoItems)
            if (!adsSettings.isCacheExpired() && !adsSettings.isLogEnabled()) {
                categoryList.add(1, NativeAdHolder(0))
                categoryList.add(5, NativeAdHolder(0))
            }

        }

        adapter?.setItems(categoryList)
    }

    override fun provideAdLayout(): IncludeAdBinding {
        return requireBinding().toolbarSection
    }

    companion object
}
