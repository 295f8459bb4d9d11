/*
 * Shows one health article as a list of sections, sometimes with a native-ad placeholder, and
 * below it other articles from the same category. The companion factory builds the launching
 * intent with the article, its category info and flags. initView reads these, fills the detail
 * list through loadInfoDetail and then the recommendation list through loadRecommendations, which
 * needs the infoDetail and aboutInfo set by the first. observeData adds or strips ad placeholders
 * in both lists when the native ad manager reports a change, and Back either reopens a category or
 * main screen or just closes.
 */
package com.torvozo.bloodpressurepro.ui.activities.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.bloodpressuretracker.heartrate.healthly.R
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.ui.MainActivity
import com.torvozo.bloodpressurepro.ui.activities.settings.LanguageActivity
import extensions.hide
import extensions.setDebouncedClickListener
import extensions.setTint
import app.binding.FragmentDetailBinding
import app.binding.IncludeAdBinding
import app.bloodpressure.model.AboutInfo
import app.bloodpressure.model.AppModel
import app.bloodpressure.model.InfoKnowledge
import app.bloodsugar.info.BloodPressureInfo
import app.bloodsugar.info.BloodSugarInfoData
import app.bloodsugar.info.HeartRateInfo
import app.bloodsugar.info.StressInfo
import app.info.InfoDetailAdapter
import app.info.InfoHomeAdapter
import app.settings.AdSettings
import app.ui3.LanguageList
import model.placeholder.NativeAdHolder
import analytics.Analytics
import ui.base.ActivityClickListener
import ui.base.InfoDetailHiltActivity
import ui.base.ItemClickHandler
import java.util.Locale
import javax.inject.Inject

class InfoDetailActivity : InfoDetailHiltActivity<FragmentDetailBinding>() {
    override val adBinding: IncludeAdBinding
        get() = binding.layoutAd
    override fun createBinding() = FragmentDetailBinding.inflate(layoutInflater)

    private var isQuestion = false

    lateinit var infoDetail: InfoKnowledge
    var aboutInfo: AboutInfo? = null

    @Inject
    lateinit var sharePref: AdSettings
    lateinit var infoAdapter: InfoDetailAdapter
    override fun initView(savedInstanceState: Bundle?) {
        // The shared bundle is cleared first so this event carries no parameters left in it by
        // earlier use.
        val bundle = Analytics.bundle
        bundle.clear()
        FirebaseAnalytics.getInstance(App.getContext()).logEvent("info_detail_view", bundle)

        // Either flag hides the language button here and hides the recommendation section in
        // loadRecommendations.
        isQuestion = intent.getBooleanExtra("is_question", false)
        isRecommend = intent.getBooleanExtra("is_recommend", false)

        if (isQuestion || isRecommend) {
            binding.btnLan.visibility = View.GONE
        }
        // This must run before loadRecommendations and before the language button is used, since
        // it assigns infoDetail and aboutInfo from the intent.
        loadInfoDetail()
        isChangeInfo = intent.getBooleanExtra("is_change_info", false)

        // The stored region string is wrapped in a Locale and compared with each language entry;
        // the first match sets the label and flag, and with no match both keep their layout
        // defaults.
        val region = Locale(sharePref.getUserRegion())
        for (itemRegion in LanguageList.languages) {
            if (itemRegion.locale == region) {
                binding.run {
                    tvLan.text = getString(itemRegion.nameId)
                    imgFlag.setImageResource(itemRegion.iconId)
                }
                break
            }
        }

        recommendAdapter = InfoHomeAdapter()
        binding.rvInfoRecommend.adapter = recommendAdapter

        // Recommendation taps are routed through ItemClickHandler bound to this activity.
        recommendAdapter?.onItemClick = ItemClickHandler(this)

        loadRecommendations()
    }

    var isChangeInfo = false

    private var isRecommend = false

    override fun setListeners() {
        binding.btnBack.setOnClickListener(ActivityClickListener(this, 0))

        // When the screen was opened with is_change_info, Back first starts another screen: the
        // category screen carrying aboutInfo, or the main screen if aboutInfo is null. In every
        // case the activity then finishes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isChangeInfo) {
                    aboutInfo?.let { info ->
                        startActivity(
                            Intent(this@InfoDetailActivity, AboutCategoryInfoActivity::class.java).apply {
                                putExtra("arg_type_info", info)
                                putExtra("\u00eds_change_lan", true)
                            }
                        )
                    } ?: run {
                        startActivity(
                            MainActivity.LaunchIntents.createIntent(
                                context = this@InfoDetailActivity,
                                changeLanguageInfo = true,
                                flags = 2
                            )
                        )
                    }
                }
                finish()
            }
        })

        // The language screen receives the current article and category info along with changeType
        // 2.
        binding.btnLan.setDebouncedClickListener {
            startActivity(
                LanguageActivity.IntentFactory.createIntent(
                    context = this@InfoDetailActivity,
                    isStartApp = false,
                    changeType = 2,
                    infoKnowledge = infoDetail,
                    infoAbout = aboutInfo
                )
            )
        }
    }

    override fun observeData() {
        // Runs on each adFailedState emission. If native ads are loaded and the detail list
        // already has a placeholder, both lists are only redrawn. If ads are loaded but no
        // placeholder exists, both lists are rebuilt, which inserts placeholders again when the
        // settings allow. If no ads are loaded, placeholders are removed from both lists.
        App.getInstance().nativeManager.adFailedState.observe(this) {
            if (App.getInstance().nativeManager.allNativeAd.isNotEmpty()) {
                if (infoAdapter.items.any { item ->
                        item is NativeAdHolder
                    }) {
                    infoAdapter.notifyDataSetChanged()
                    recommendAdapter?.notifyDataSetChanged()
                } else {
                    loadInfoDetail()
                    loadRecommendations()
                }
            } else {
                infoAdapter.apply {
                    // Filtering into a separate list first and then refilling items keeps the
                    // adapter's own list instance.
                    val withoutAds = items.filter { item -> item !is NativeAdHolder }
                    items.clear()
                    items.addAll(withoutAds)
                    notifyDataSetChanged()
                }
                recommendAdapter?.removeAds()
            }
        }
    }


    private fun loadInfoDetail() {
        // A new adapter is created and attached on each call, so rebuilding from observeData
        // replaces the old list instead of appending to it.
        infoAdapter = InfoDetailAdapter(this)
        binding.recInfoDetail.adapter = infoAdapter

        // A missing about_info extra makes the non-null assertion throw. The catch swallows it, so
        // aboutInfo keeps its previous value, which is null on the first call.
        try {
            infoDetail = intent.getParcelableExtra("info_knowledge_detail")!!
            aboutInfo = intent.getParcelableExtra<AboutInfo>("about_info")!!

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        infoDetail.apply {
            binding.run {
                root.setBackgroundColor(getColor(color))
                tvInfo.text = getString(name)

                Glide.with(this@InfoDetailActivity).load(image).into(imgInfo)
                // The same contrast flag picks the tint for the language text and the back icon:
                // primary11 when set, otherwise white.
                tvLan.setTextColor(
                    getColor(
                        if (isColorContract) R.color.primary11
                        else R.color.white
                    )
                )

                imgBack.setTint(
                    getColor(
                        if (isColorContract) R.color.primary11 else R.color.white
                    )
                )
                // The second argument is true for every background color except primary12.
                setStatusBarColor(
                    infoDetail.color, infoDetail.color != R.color.primary12
                )

                val adsList = mutableListOf<AppModel>()
                // The article's title string resource selects its static section list, and any
                // unmatched title yields an empty list. The chosen list is copied into adsList so
                // inserting the placeholder does not touch the shared static list.
                when (name) {
                    R.string.info_heart_rate_title_1 -> HeartRateInfo.sectionsTopic1
                    R.string.info_heart_rate_title_2 -> HeartRateInfo.sectionsTopic2
                    R.string.info_heart_rate_title_3 -> HeartRateInfo.sectionsTopic3
                    R.string.info_heart_rate_title_4 -> HeartRateInfo.sectionsTopic4
                    R.string.info_heart_rate_title_5 -> HeartRateInfo.sectionsTopic5
                    R.string.info_heart_rate_title_6 -> HeartRateInfo.sectionsTopic6
                    R.string.info_heart_rate_title_7 -> HeartRateInfo.sectionsTopic7
                    R.string.info_heart_rate_title_8 -> HeartRateInfo.sectionsTopic8
                    R.string.info_stress_title_1 -> StressInfo.stressSection1
                    R.string.info_stress_title_2 -> StressInfo.stressSection2
                    R.string.info_stress_title_3 -> StressInfo.stressSection3
                    R.string.str_str_info_blood_sugar_title_1 -> BloodSugarInfoData.sectionsPage1
                    R.string.str_str_info_blood_sugar_title_2 -> BloodSugarInfoData.sectionsPage2
                    R.string.str_str_info_blood_sugar_title_3 -> BloodSugarInfoData.sectionsPage3
                    R.string.str_str_info_blood_sugar_title_4 -> BloodSugarInfoData.sectionsPage4
                    R.string.str_str_info_blood_sugar_title_5 -> BloodSugarInfoData.sectionsPage5
                    R.string.str_str_info_blood_sugar_title_6 -> BloodSugarInfoData.sectionsPage6
                    R.string.str_str_info_title_1 -> BloodPressureInfo.pressureSection1
                    R.string.str_str_info_title_2 -> BloodPressureInfo.pressureSection2
                    R.string.str_str_info_title_3 -> BloodPressureInfo.pressureSection3
                    R.string.str_str_info_title_4 -> BloodPressureInfo.pressureSection4
                    R.string.str_str_info_title_5 -> BloodPressureInfo.pressureSection5
                    R.string.str_str_info_title_6 -> BloodPressureInfo.pressureSection6
                    R.string.str_str_info_title_7 -> BloodPressureInfo.pressureSection7
                    else -> ArrayList<AppModel>()
                }.apply {
                    adsList.addAll(this)
                }

                // The placeholder goes in as the second row only when isCacheExpired() and
                // isLogEnabled() both return false.
                if (!sharePref.isCacheExpired() && !sharePref.isLogEnabled()) {
                    adsList.add(1, NativeAdHolder(0))
                }

                infoAdapter.apply {
                    items = ArrayList()
                    items.addAll(adsList)
                }.notifyDataSetChanged()
            }
            // A value of 0 means no scroll. Any other value scrolls one row further, so 3 scrolls
            // to index 4, matching the shift caused by the placeholder at index 1.
            val position = intent.getIntExtra("info_pressure_detail", 0)
            if (position != 0) {
                binding.recInfoDetail.smoothScrollToPosition(position + 1)
            }
        }
    }

    private var recommendAdapter: InfoHomeAdapter? = null

    private fun loadRecommendations() {
        // Question and recommend launches show no recommendation section, and aboutInfo is not
        // consulted.
        if (isRecommend || isQuestion) {
            binding.run {
                tvRecommend.visibility = View.GONE
                rvInfoRecommend.visibility = View.GONE
            }
        } else {
            aboutInfo?.apply {
                val listRecommend = mutableListOf<AppModel>()
                // The category type selects which article list is reordered around the current
                // article. Type 0 uses the blood pressure list. The placeholder lands at index 2
                // for every type except pressureTypeId2, where it lands at index 1. An unmatched
                // type leaves the list empty, and that empty list is still set on the adapter.
                when (this.type) {
                    BloodPressureInfo.pressureTypeId3 -> {
                        listRecommend.addAll(
                            BloodSugarInfoData.infoPages.recommend(infoDetail)
                        )

                        if (!sharePref.isCacheExpired() && !sharePref.isLogEnabled()) {
                            listRecommend.add(2, NativeAdHolder(0))
                        }
                    }

                    BloodPressureInfo.pressureTypeId2 -> {
                        listRecommend.addAll(
                            StressInfo.stressInfoItems.recommend(infoDetail)
                        )

                        if (!sharePref.isCacheExpired() && !sharePref.isLogEnabled()) {
                            listRecommend.add(1, NativeAdHolder(0))
                        }
                    }

                    0 -> {
                        listRecommend.addAll(
                            BloodPressureInfo.pressureInfoItems.recommend(infoDetail)
                        )

                        if (!sharePref.isCacheExpired() && !sharePref.isLogEnabled()) {
                            listRecommend.add(2, NativeAdHolder(0))
                        }
                    }

                    BloodPressureInfo.pressureTypeId1 -> {
                        listRecommend.addAll(
                            HeartRateInfo.infoItems.recommend(infoDetail)
                        )

                        if (!sharePref.isCacheExpired() && !sharePref.isLogEnabled()) {
                            listRecommend.add(2, NativeAdHolder(0))
                        }
                    }
                }

                recommendAdapter?.setItems(listRecommend)
            }
        }
    }

    // Entries after the current one come first, followed by the ones before it.
    private fun ArrayList<InfoKnowledge>.recommend(current: InfoKnowledge): List<InfoKnowledge> {
        // Worked example: for [A, B, C, D] with current B, index is 1, giving [C, D] then [A], so
        // the result is [C, D, A]. The current entry is never included. If current is absent,
        // index is -1 and the whole list is returned in its original order.
        val index = indexOf(current)
        val result = ArrayList<InfoKnowledge>()
        result.addAll(filter { indexOf(it) > index })
        result.addAll(filter { indexOf(it) < index })
        return result
    }

    override fun onResume() {
        super.onResume()
        // When the cache is expired, the ad layout is hidden each time the screen resumes.
        if (sharePref.isCacheExpired()) {
            binding.layoutAd.root.hide()
        }
    }

    companion object IntentFactory {
        /**
         * The extra keys written here are the ones read back in initView and loadInfoDetail.
         * Defaults mean no scroll, no change-info handling, no category, and recommendations
         * shown.
         */
        fun createIntent(
            context: Context,
            data: InfoKnowledge,
            pressureDetail: Int = 0,
            isChangeInfo: Boolean = false,
            aboutInfo: AboutInfo? = null,
            isQuestion: Boolean = false,
            isRecommend: Boolean = false
        ) = Intent(context, InfoDetailActivity::class.java).apply {
            putExtra("info_knowledge_detail", data)
            putExtra("info_pressure_detail", pressureDetail)
            putExtra("is_change_info", isChangeInfo)
            putExtra("about_info", aboutInfo)
            putExtra("is_question", isQuestion)
            putExtra("is_recommend", isRecommend)
        }
    }

}
