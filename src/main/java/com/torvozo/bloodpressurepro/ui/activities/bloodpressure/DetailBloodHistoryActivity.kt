/*
 * Shows one saved blood pressure record in detail: readings, mean arterial pressure,
 * classification, advice text, related info cards, a reminder card and a history chart, with
 * rewarded ads gating the full advice. The record arrives as a parcelable extra built by
 * Launcher.createIntent. bindBloodPressure fills the views, and DetailHistoryModel.selectRecord
 * hands the record to the view model, whose LiveData observers then drive the chart detail, the
 * reminder card and the ad states. The wathingReward flag is shared between the click handlers and
 * the rewardEarnedLive observer. It decides whether an earned reward hides the ads block or opens
 * the advice screen. A RecordHolder event replaces the record and repeats the bind and select
 * steps.
 */
package com.torvozo.bloodpressurepro.ui.activities.bloodpressure

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.p_2
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bloodpressuretracker.heartrate.healthly.R
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.gms.internal.ads.vk_2
import com.torvozo.bloodpressurepro.ui.activities.advice.DetailAdviceActivity
import com.torvozo.bloodpressurepro.ui.activities.info.InfoDetailActivity
import com.torvozo.bloodpressurepro.ui.activities.settings.FeedbackActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.DetailHistoryModel
import app.info.InfoHomeAdapter
import app.rewardedads.BaseRewardedAdManager
import calculator.MapCalculator
import remote.RemoteFlags
import app.binding.ActivityDetailBloodHistoryBinding
import app.binding.ShimmerLayoutBinding
import app.dialog2.LoadingDialog
import app.dialog2.NotificationChoiceDialog
import heartrate.RecordHolder
import extensions.hide
import extensions.invisible
import extensions.setDebouncedClickListener
import extensions.setTint
import extensions.show
import extensions.showToast
import app.bloodsugar.info.BloodPressureInfo
import app.ui.listeners2.ResetOrSettingsClickListener
import app.ui.listeners.ActionClickListener
import app.dialog.ViewCallback
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import ui.showcase.ShowCaseConfig
import ui.showcase.ShowCaseTooltip
import ui.showcase.ViewTarget
import app.bloodpressure.model.BloodPressure
import app.bloodpressure.model.InfoKnowledge
import app.bloodpressure.model.TypePressure
import app.settings.AdSettings
import app.export.RateUsDialog
import reminder.Reminder
import dialog.DeleteFileDialog
import dialog.PressureTypeDialog
import app.ui3.BloodPressureData
import app.ui.listeners2.BaseHistoryActivity
import app.ui.listeners2.DetailActionClickListener
import app.ui.listeners2.BloodHistoryRefreshHandler
import app.ui.listeners2.DetailHistoryScrollListener
import app.ui.listeners2.SecondaryActionClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Besides the base screen hooks, it receives callbacks from the delete, rate-us and pressure type
 * dialog interfaces, handled by onDeleteConfirmed, onLowRating and onPressureTypeSelected.
 */
class DetailBloodHistoryActivity :
    BaseHistoryActivity<ActivityDetailBloodHistoryBinding>(), DeleteFileDialog.DeleteFileListener,
    RateUsDialog.RateUsCallbacks, PressureTypeDialog.PressureTypeListener {

    /**
     * Read in setupViews, bindBloodPressure and the ad observers with no null check, so it must be
     * assigned before setupViews runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharePref: AdSettings
    /**
     * setupViews gives it the view model's adListener before any click can call loadAd on it.
     */
    lateinit var rewardHelper: BaseRewardedAdManager

    /**
     * Current record. It is set from the intent extra in setupViews and replaced in
     * onMessageEvent, and it is what the edit and delete actions act on.
     */
    lateinit var bloodPressureIntent: BloodPressure
    /**
     * True only when the reward flow starts from the ads block's watchLayout; the advice and
     * watch-video buttons set it to false. The rewardEarnedLive observer reads it to pick the
     * outcome.
     */
    private var wathingReward = false
    /**
     * Assigned only in the non-debug branch of bindBloodPressure, so it stays uninitialized in
     * debug mode.
     */
    lateinit var fancyView: FancyShowCaseView
    /**
     * Stays null unless the share tutorial has been shown; each bind replaces it with a new queue.
     */
    var tutorialQueue: FancyShowCaseQueue? = null
    /**
     * Constant true, so shouldShowBanner always asks for the banner.
     */
    private val isAdEnabled = true
    /**
     * Set to true by openAdvice and written to the saved state under "arg_show_advice". setupViews
     * reads it back only while the cache is not expired.
     */
    var showAdvice: Boolean = false
    var isReady = false
    /**
     * Created in setupViews. bindBloodPressure fills it through a safe call, so a bind before
     * creation would skip the info cards.
     */
    private var adapter: InfoHomeAdapter? = null

    /**
     * The activity-scoped delegate keeps the same view model across configuration changes, so its
     * LiveData values survive recreation.
     */
    val detailModel by viewModels<DetailHistoryModel>()

    object Launcher {
        // The extra keys here must match the ones setupViews reads. A missing record extra makes
        // setupViews throw at its non-null assertion.
        fun createIntent(
            context: FragmentActivity,
            bloodPressure: BloodPressure,
            isShowBack: Boolean,
        ): Intent {
            val intent = Intent(context, DetailBloodHistoryActivity::class.java).apply {
                putExtra("bundle_blood_pressure", bloodPressure)
                putExtra("bundle_back_chart", isShowBack)
            }
            return intent
        }
    }


    /**
     * Inflated with no parent and without attaching; the base class is expected to set the root as
     * content.
     */
    override fun inflateBinding() = ActivityDetailBloodHistoryBinding.inflate(layoutInflater, null, false)

    override fun getAdBannerBinding(): ShimmerLayoutBinding {
        return binding.layoutAdBanner
    }

    override fun shouldShowBanner(): Boolean {
        return isAdEnabled
    }

    /** Registers onMessageEvent, so a record saved from the edit screen is shown here. */
    override fun isFlagEnabled(): Boolean = true

    /**
     * Order matters: the ad listener and the record are set up before any view binding, and the
     * saved-state block runs after the default advice visibility so it can override it.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        super.setupViews(savedInstanceState)
        setupStatusBar(R.color.color_bg_record, true)

        rewardHelper.setListener(detailModel.adListener)

        // API 33 and later use the typed getParcelableExtra; older versions use the deprecated
        // untyped call with a safe cast. Either way, a missing or wrong-typed extra becomes null
        // and the trailing !! throws NullPointerException.
        bloodPressureIntent = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("bundle_blood_pressure", BloodPressure::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("bundle_blood_pressure") as? BloodPressure
        }!!

        val backChart = intent.getBooleanExtra("bundle_back_chart", false)
        adapter = InfoHomeAdapter()
        binding.rvInfoRecommend.adapter = adapter
        adapter?.onItemClick = BloodHistoryRefreshHandler(this)

        // Setup UI with initial data
        bindBloodPressure(bloodPressureIntent)

        // Example: with a fresh cache and adviceReward on, the advice is cut to five lines with an
        // ellipsis as a teaser. If either condition fails, the whole advice ad layout is hidden
        // instead.
        if (!sharePref.isCacheExpired() && RemoteFlags.adviceReward) {
            binding.tvDataAdvice.maxLines = 5
            binding.tvDataAdvice.ellipsize = TextUtils.TruncateAt.END
        } else {
            binding.layoutAd.hide()
        }

        // The ads block stays visible only when all three hold: the cache is not expired,
        // adviceReward is on and high floor is enabled. Any one failing hides it.
        if (sharePref.isCacheExpired() || !RemoteFlags.adviceReward || !sharePref.isHighFloorEnabled()) {
            binding.layoutAds.root.hide()
        }

        // The rating dialog opens with false as its factory argument whenever this check passes on
        // setup.
        if (!sharePref.isTestDevice() && sharePref.isSoundOn()) {
            val rateUsDialog = RateUsDialog.RateUsDialogFactory.newInstance(false)
            rateUsDialog.show(supportFragmentManager, RateUsDialog::class.java.simpleName)
        }

        // Only after recreation. If advice was already opened, layoutAd stays hidden; otherwise
        // the five-line teaser is applied again. With an expired cache the saved flag is ignored
        // and showAdvice keeps its default false.
        savedInstanceState?.let { bundle ->
            if (!sharePref.isCacheExpired()) {
                showAdvice = bundle.getBoolean("arg_show_advice", false)
                if (showAdvice) {
                    binding.layoutAd.hide()
                } else {
                    binding.tvDataAdvice.maxLines = 5
                    binding.tvDataAdvice.ellipsize = TextUtils.TruncateAt.END
                }
            }
        }

        // Exactly one of the loading layout and the watch-video button is visible: loading when a
        // rating has been shown, the button otherwise.
        if (sharePref.isRatingShown()) {
            binding.cslLoadInterReward.show()
            binding.btnWatchVideo.hide()
        } else {
            binding.cslLoadInterReward.hide()
            binding.btnWatchVideo.show()
        }

        // Hands the record to the view model; its selectedRecord observer fills the chart detail
        // texts.
        detailModel.selectRecord(bloodPressureIntent)
    }

    /**
     * All observers use this activity as lifecycle owner, so they only deliver while it is at
     * least started and are removed on destroy.
     */
    override fun observeViewModel() {
        // A false value is ignored. After a true value, resetLoadingStates clears the ad flags so
        // the same reward is not handled twice by a later emission.
        detailModel.rewardEarnedLive.observe(this) { shouldShow ->
            if (shouldShow) {
                // The reward either removes the ads block or unlocks the full advice
                if (wathingReward) {
                    sharePref.clearFirstLaunch()
                    binding.layoutAds.root.setVisibility(View.GONE)
                } else {
                    openAdvice()
                }
                detailModel.resetLoadingStates()
            }
        }

        // Each true value creates and shows a new LoadingDialog. A false value posts a refresh
        // event through the view model instead.
        detailModel.adLoadingLive.observe(this) { isLoading ->
            if (isLoading) {
                val loadingDialog = LoadingDialog()
                loadingDialog.show(supportFragmentManager, LoadingDialog::class.java.simpleName)
            } else {
                detailModel.postRefreshEvent()
            }
        }

        // A true value means the ad could not be used: a toast tells the user, and the loading
        // states are reset so the buttons can be tried again.
        detailModel.adClosedLive.observe(this) { adClosed ->
            if (adClosed) {
                showToast(R.string.str_str_cannot_load_ad)
                detailModel.resetLoadingStates()
            }
        }

        // The value is a Reminder or null. Null hides both the alarm heading and the reminder
        // card; a non-null value shows them and rebinds the card.
        detailModel.chartDataView.observe(this) { rm ->
            if (rm != null) {
                binding.tvMeasureAlarm.show()
                binding.layoutReminder.root.show()
                bindReminder(rm)
            } else {
                binding.tvMeasureAlarm.hide()
                binding.layoutReminder.root.hide()
            }
        }

        // Any change of the loading flag rebinds the card from the current reminder value,
        // whatever the flag is; bindReminder does nothing when that value is null.
        detailModel.isLoading.observe(this) { isLoading ->
            val rm = detailModel.chartDataView.value
            bindReminder(rm)
        }

        // The emitted list is not read here. Each emission triggers loadChartData with this
        // activity and a SollaRiaUpdater built on it.
        detailModel.historyRecords.observe(this) { records ->
            detailModel.loadChartData(this, SollaRiaUpdater(this))
        }

        // A null record leaves the previous detail texts in place.
        detailModel.selectedRecord.observe(this) { record ->
            if (record != null) {
                binding.tvDateChartDetail.text = p_2.h(record.date, "dd-MM-yyyy")

                /**
                 * The classification supplies the label and both colors: the main color for the
                 * three texts and the secondary color list as the label's background tint.
                 */
                val state = BloodPressureData.classifyBloodPressure(record)
                binding.tvStateChartDetail.text = getString(state.name)
                binding.tvDisDetail.text = record.diastolic.toString()
                binding.tvSysDetail.text = record.systolic.toString()

                binding.tvDisDetail.setTextColor(androidx.core.content.ContextCompat.getColor(this@DetailBloodHistoryActivity, state.color))
                binding.tvSysDetail.setTextColor(androidx.core.content.ContextCompat.getColor(this@DetailBloodHistoryActivity, state.color))
                binding.tvStateChartDetail.setTextColor(androidx.core.content.ContextCompat.getColor(this@DetailBloodHistoryActivity, state.color))
                binding.tvStateChartDetail.setBackgroundTintList(
                    androidx.core.content.ContextCompat.getColorStateList(this@DetailBloodHistoryActivity, state.colorSecond)
                )
            }
        }
    }


    /**
     * The value is divided by 1000 with integer division, then 1 is added, so a partial second
     * shows as the next whole number. Example: 2500 gives 2 + 1 = 3 and 999 gives 0 + 1 = 1. At 1
     * the button is replaced by the loading layout. Any exception while setting the text is
     * printed and swallowed.
     */
    override fun updateAdCountdown(second: Long) {
        try {
            binding.btnWatchAd.text = getString(
                R.string.ad_is_start_in,
                ((second / 1000) + 1).toString()
            )
            if ((second / 1000) + 1 == 1L) {
                binding.btnWatchAd.visibility = View.GONE
                binding.cslLoading.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reverses the loading state: the loading layout is gone and the watch-video button is
     * visible.
     */
    override fun showWatchVideoButton() {
        binding.cslLoadInterReward.visibility = View.GONE
        binding.btnWatchVideo.visibility = View.VISIBLE
    }

    /**
     * Closing the ad opens the advice screen whatever wathingReward holds.
     */
    override fun onAdClosed() {
        openAdvice()
    }

    /**
     * Used by the ads block path: shows the watch-video button and restarts the countdown before
     * the ad load starts.
     */
    fun resetAdButtons() {
        binding.cslLoadInterReward.hide()
        binding.btnWatchVideo.show()
        startAdCountdown()
    }


    /**
     * A null reminder changes nothing. Example: a reminder with three times shows the count 3 in
     * the per-day text.
     */
    private fun bindReminder(rm: Reminder?) {
        rm?.let {
            binding.layoutReminder.titleText.text = it.name
            binding.layoutReminder.repeatTimeText.text =
                getString(
                    R.string.str_str_time_per_day,
                    it.times.size
                )

            binding.layoutReminder.nextTimeText.text =
                getString(
                    R.string.str_str_next_time_remind,
                    vk_2.s(this, it)
                )

            // The selected state is the inverse of the enabled flag, so an active reminder is
            // drawn unselected; the three texts are enabled exactly when the reminder is.
            binding.layoutReminder.iconSwitch.isSelected = !it.isEnableReminder
            binding.layoutReminder.root.isSelected = !it.isEnableReminder

            binding.layoutReminder.titleText.setEnabled(!!it.isEnableReminder)
            binding.layoutReminder.repeatTimeText.setEnabled(!!it.isEnableReminder)
            binding.layoutReminder.nextTimeText.setEnabled(!!it.isEnableReminder)

            // Glide.with(this) ties the image request to this activity's lifecycle, so it is
            // cancelled when the activity is destroyed.
            com.bumptech.glide.Glide.with(this)
                .load(vk_2.t(it))
                .into(binding.layoutReminder.iconReminder)
        }
    }

    /**
     * Called from setupViews and again from onMessageEvent for each replaced record, so every step
     * here, including the tutorial or the notification dialog, repeats on each call.
     */
    private fun bindBloodPressure(historyRec: BloodPressure) {
        binding.layoutDescription.hide()


        // The calculator result gives both the number shown and the color resource used to tint
        // the indicator.
        val bsl = MapCalculator.calculate(historyRec)
        binding.tvOutputMap.text = bsl.value.toString()

        val colorId = androidx.core.content.ContextCompat.getColor(this, bsl.color)
        binding.ivColor.setTint(colorId)

        val state = BloodPressureData.classifyBloodPressure(historyRec)



        binding.tvQuestion.setTextColor(androidx.core.content.ContextCompat.getColor(this, state.color))
        binding.tvQuestion.setBackgroundResource(state.bgState)
        binding.tvRule.text = getString(state.rule)
        binding.tvQuestion.text = getString(state.name)

        // Info cards are picked by the state's name string id. Elevated gets items 2 to 4; stage
        // 1, stage 2 and crisis share items 5 to 7; hypotension, normal and any other state get
        // items 1 and 2.
        adapter?.let { adapter ->
            val items = when (state.name) {
                R.string.str_str_elevated -> arrayListOf<InfoKnowledge>(
                    BloodPressureInfo.pressureInfo2,
                    BloodPressureInfo.pressureInfo3,
                    BloodPressureInfo.pressureInfo4
                )

                R.string.str_str_high_pressure_1 -> arrayListOf<InfoKnowledge>(
                    BloodPressureInfo.pressureInfo5,
                    BloodPressureInfo.pressureInfo6,
                    BloodPressureInfo.pressureInfo7
                )

                R.string.str_str_high_pressure_2 -> arrayListOf<InfoKnowledge>(
                    BloodPressureInfo.pressureInfo5,
                    BloodPressureInfo.pressureInfo6,
                    BloodPressureInfo.pressureInfo7
                )

                R.string.str_str_hypertensive_crisis -> arrayListOf<InfoKnowledge>(
                    BloodPressureInfo.pressureInfo5,
                    BloodPressureInfo.pressureInfo6,
                    BloodPressureInfo.pressureInfo7
                )

                R.string.str_str_hypotension -> arrayListOf<InfoKnowledge>(
                    BloodPressureInfo.pressureInfo1,
                    BloodPressureInfo.pressureInfo2
                )

                R.string.str_str_normal -> arrayListOf<InfoKnowledge>(
                    BloodPressureInfo.pressureInfo1,
                    BloodPressureInfo.pressureInfo2
                )

                else -> arrayListOf<InfoKnowledge>(
                    BloodPressureInfo.pressureInfo1,
                    BloodPressureInfo.pressureInfo2
                )
            }
            adapter.setItems(items)
        }

        binding.tvArmOutput.text = getString(BloodPressureData.getSideLabel(historyRec.arm))
        // The tag is used as an index into the meal time labels, so a tag outside that range
        // throws.
        binding.tvTagOutput.text = BloodPressureData.getMealTimeLabels(this)[historyRec.tag]
        // The state is compared with the named states in BloodPressureData. The first line is
        // formatted with systolic and diastolic, and the fixed lines follow, separated by
        // newlines: 12 for normal, 9 for elevated, 12 for stage 1, 13 for stage 2 and 2 for
        // crisis. Any other state, such as hypotension, gets the 9 low messages. This text is also
        // what openAdvice passes on.
        binding.tvDataAdvice.text = when (BloodPressureData.classifyBloodPressure(historyRec)) {
            BloodPressureData.normalBloodPressure -> StringBuilder()
                .append(
                    getString(
                        R.string.str_str_msg_healthy_1,
                        historyRec.systolic,
                        historyRec.diastolic
                    )
                )
                .appendLine()
                .append(getString(R.string.str_str_msg_healthy_2))
                .appendLine()
                .append(getString(R.string.str_str_msg_healthy_3))
                .appendLine()
                .append(getString(R.string.str_str_msg_healthy_4))
                .appendLine()
                .append(getString(R.string.str_str_msg_healthy_5))
                .appendLine()
                .append(getString(R.string.str_str_msg_healthy_6))
                .appendLine()
                .append(getString(R.string.str_str_msg_healthy_7))
                .appendLine()
                .append(getString(R.string.str_str_msg_healthy_8))
                .appendLine()
                .append(getString(R.string.str_str_msg_healthy_9))
                .appendLine()
                .append(getString(R.string.str_str_msg_healthy_10))
                .appendLine()
                .append(getString(R.string.str_str_msg_healthy_11))
                .appendLine()
                .append(getString(R.string.str_str_msg_healthy_12))
                .toString()

            BloodPressureData.elevated -> StringBuilder()
                .append(
                    getString(
                        R.string.str_str_msg_normal_high_1,
                        historyRec.systolic,
                        historyRec.diastolic
                    )
                )
                .appendLine()
                .append(getString(R.string.str_str_msg_normal_high_2))
                .appendLine()
                .append(getString(R.string.str_str_msg_normal_high_3))
                .appendLine()
                .append(getString(R.string.str_str_msg_normal_high_4))
                .appendLine()
                .append(getString(R.string.str_str_msg_normal_high_5))
                .appendLine()
                .append(getString(R.string.str_str_msg_normal_high_6))
                .appendLine()
                .append(getString(R.string.str_str_msg_normal_high_7))
                .appendLine()
                .append(getString(R.string.str_str_msg_normal_high_8))
                .appendLine()
                .append(getString(R.string.str_str_msg_normal_high_9))
                .toString()

            BloodPressureData.highPressureStage1 -> StringBuilder()
                .append(
                    getString(
                        R.string.str_str_msg_bit_high_1,
                        historyRec.systolic,
                        historyRec.diastolic
                    )
                )
                .appendLine()
                .append(getString(R.string.str_str_msg_bit_high_2))
                .appendLine()
                .append(getString(R.string.str_str_msg_bit_high_3))
                .appendLine()
                .append(getString(R.string.str_str_msg_bit_high_4))
                .appendLine()
                .append(getString(R.string.str_str_msg_bit_high_5))
                .appendLine()
                .append(getString(R.string.str_str_msg_bit_high_6))
                .appendLine()
                .append(getString(R.string.str_str_msg_bit_high_7))
                .appendLine()
                .append(getString(R.string.str_str_msg_bit_high_8))
                .appendLine()
                .append(getString(R.string.str_str_msg_bit_high_9))
                .appendLine()
                .append(getString(R.string.str_str_msg_bit_high_10))
                .appendLine()
                .append(getString(R.string.str_str_msg_bit_high_11))
                .appendLine()
                .append(getString(R.string.str_str_msg_bit_high_12))
                .toString()

            BloodPressureData.highPressureStage2 -> StringBuilder()
                .append(
                    getString(
                        R.string.str_str_msg_very_high_1,
                        historyRec.systolic,
                        historyRec.diastolic
                    )
                )
                .appendLine()
                .append(getString(R.string.str_str_msg_very_high_2))
                .appendLine()
                .append(getString(R.string.str_str_msg_very_high_3))
                .appendLine()
                .append(getString(R.string.str_str_msg_very_high_4))
                .appendLine()
                .append(getString(R.string.str_str_msg_very_high_5))
                .appendLine()
                .append(getString(R.string.str_str_msg_very_high_6))
                .appendLine()
                .append(getString(R.string.str_str_msg_very_high_7))
                .appendLine()
                .append(getString(R.string.str_str_msg_very_high_8))
                .appendLine()
                .append(getString(R.string.str_str_msg_very_high_9))
                .appendLine()
                .append(getString(R.string.str_str_msg_very_high_10))
                .appendLine()
                .append(getString(R.string.str_str_msg_very_high_11))
                .appendLine()
                .append(getString(R.string.str_str_msg_very_high_12))
                .appendLine()
                .append(getString(R.string.str_str_msg_very_high_13))
                .toString()

            BloodPressureData.hypertensiveCrisis -> StringBuilder()
                .append(
                    getString(
                        R.string.str_str_msg_dangerous_1,
                        historyRec.systolic,
                        historyRec.diastolic
                    )
                )
                .appendLine()
                .append(getString(R.string.str_str_msg_dangerous_2))
                .toString()

            else -> StringBuilder()
                .append(
                    getString(
                        R.string.str_str_msg_low_1,
                        historyRec.systolic,
                        historyRec.diastolic
                    )
                )
                .appendLine()
                .append(getString(R.string.str_str_msg_low_2))
                .appendLine()
                .append(getString(R.string.str_str_msg_low_3))
                .appendLine()
                .append(getString(R.string.str_str_msg_low_4))
                .appendLine()
                .append(getString(R.string.str_str_msg_low_5))
                .appendLine()
                .append(getString(R.string.str_str_msg_low_6))
                .appendLine()
                .append(getString(R.string.str_str_msg_low_7))
                .appendLine()
                .append(getString(R.string.str_str_msg_low_8))
                .appendLine()
                .append(getString(R.string.str_str_msg_low_9))
                .toString()
        }

        // The same timestamp is formatted twice, once with the date pattern and once with the
        // hour-minute pattern.
        binding.tvDate.text = vk_2.q(
            historyRec.date,
            "dd-MM-yyyy"
        )

        binding.tvTime.text = vk_2.q(
            historyRec.date,
            "HH:mm"
        )

        binding.tvSystolicInput.text = historyRec.systolic.toString()
        binding.tvDiastolicInput.text = historyRec.diastolic.toString()
        binding.tvPulseInput.text = historyRec.pulse.toString()

        binding.tvBodyPositionOutput.text = getString(BloodPressureData.getPositionLabel(historyRec.bodyPosition))

        // Outside debug mode, the share tutorial is built and shown on every bind. In debug mode
        // the notification choice dialog opens instead, when the remote status equals 6 and limit
        // ad tracking is off.
        if (!sharePref.isDebugMode()) {
            // Tutorial that highlights the share button
            val properties = ShowCaseConfig()
            val animationProperties = ShowCaseTooltip()

            // The tooltip points at the share icon. When the custom layout is created, the
            // callback attaches a click listener to its fl_share frame.
            properties.rect = ViewTarget(binding.ivShare)
            properties.isCenter = false
            properties.customViewId = R.layout.layout_tutorial_share_record

            val inflateListener = object : ViewCallback {
                override fun onClick2(view: View) {
                    (view.findViewById<View>(R.id.fl_share) as FrameLayout).setOnClickListener(
                        ResetOrSettingsClickListener(this@DetailBloodHistoryActivity, 0)
                    )
                }
            }
            properties.customView = inflateListener
            properties.isExpanded = true
            fancyView = FancyShowCaseView(this, properties, animationProperties)
            // A new queue is created on each call and kept in tutorialQueue, replacing any earlier
            // one.
            val queue = FancyShowCaseQueue()
            queue.add(fancyView)
            queue.show()
            tutorialQueue = queue
        } else {
            val notificationID = RemoteFlags.Notification.status
            if (notificationID == 6L && !sharePref.isLimitAdTracking()) {
                val dialog = NotificationChoiceDialog()
                dialog.show(
                    supportFragmentManager,
                    NotificationChoiceDialog::class.java.simpleName
                )
            }
        }
    }

    /**
     * The debounced listeners drop rapid repeat taps. Work launched with launchWhenStarted waits
     * until the activity is started, so dialogs are not shown while it is stopped.
     */
    override fun setupClickListeners() {
        binding.btnShare.setDebouncedClickListener({
            lifecycleScope.launchWhenStarted { shareReport() }
        })
        binding.tvQuestion.setDebouncedClickListener({
            lifecycleScope.launchWhenStarted { showTypePicker() }
        })
        binding.ivQuestion.setDebouncedClickListener({
            lifecycleScope.launchWhenStarted { showMapDialog() }
        })

        // Confirmation comes back through onDeleteConfirmed, which deletes and finishes.
        binding.btnDelete.setDebouncedClickListener({
            var deleteFileDialog = DeleteFileDialog()
            deleteFileDialog.show(supportFragmentManager, DeleteFileDialog::class.simpleName)
        })

        binding.btnBack.setDebouncedClickListener({
            finish()
        })

        // tvAdvice and btnWatchVideo run the same path. Setting wathingReward to false makes an
        // earned reward open the advice screen.
        binding.tvAdvice.setDebouncedClickListener({
            wathingReward = false
            startAdCountdown()
            rewardHelper.loadAd()
        })

        binding.btnWatchVideo.setDebouncedClickListener({
            wathingReward = false
            startAdCountdown()
            rewardHelper.loadAd()
        })

        binding.btnEdit.setDebouncedClickListener({
            startActivity(
                PlusAddRecordActivity.createIntent(
                    this,
                    bloodPressureIntent
                )
            )
        })

        // Back is always handled here and simply finishes, because the callback is created
        // enabled.
        onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            }
        )

        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(
            DetailHistoryScrollListener(
                this@DetailBloodHistoryActivity
            )
        )

        // If a rewarded ad is already loaded, the countdown starts and the ad is shown with
        // ReportWorkCallback. Otherwise the cannot-load handling runs once the activity is
        // started.
        binding.btnWatchAd.setDebouncedClickListener {
            if (getAdLoader().rewardedAd != null) {
                startAdCountdown()
                getAdLoader().showAd(this,
                    ReportWorkCallback(this)
                )
            } else {
                lifecycleScope.launchWhenStarted { cannotLoadAd() }
            }
        }

        binding.btnCancelAds.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.f_2(this, 2))
        binding.btnViewMoreAdvice.setOnClickListener(DetailActionClickListener(this, 0))

        val secondaryActionClickListener = SecondaryActionClickListener(this, 0)
        binding.ivDrop.setOnClickListener(secondaryActionClickListener)

        val resetOrSettingsClickListener = ActionClickListener(this, 1)
        binding.layoutReminder.iconSwitch.setOnClickListener(resetOrSettingsClickListener)

        // On selection the detail group appears, the tap hint is hidden, and e.x is truncated to
        // Int before being passed to the view model. On deselection this is reversed.
        binding.chartRange.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            // Example: an entry at x = 3.7 selects history index 3.
            override fun onValueSelected(e: Entry, h: Highlight) {
                binding.cslGroupDetail.run {
                    visibility = View.VISIBLE
                }
                binding.tvTapToSee.run {
                    visibility = View.INVISIBLE
                }
                detailModel.onHistorySelectedFromChart(e.x.toInt())
            }

            override fun onNothingSelected() {
                binding.cslGroupDetail.run {
                    invisible()
                }
                binding.tvTapToSee.run {
                    show()
                }
            }
        })

        // Setting wathingReward to true makes an earned reward clear the first-launch flag and
        // hide the ads block instead of opening advice.
        binding.layoutAds.watchLayout.setDebouncedClickListener({
            wathingReward = true
            resetAdButtons()
            rewardHelper.loadAd()
        })
    }

    /**
     * Intentionally empty; dismissal needs no screen update.
     */
    override fun onDismissed() {

    }

    /**
     * Sets showAdvice before leaving, so it is saved with the state. The TextView keeps its full
     * text even when it shows only five lines with an ellipsis, so the whole advice is passed on.
     */
    private fun openAdvice() {
        showAdvice = true
        binding.layoutAd.hide()
        startActivity(
            DetailAdviceActivity.createIntent(
                this,
                bpAdvice = binding.tvDataAdvice.text.toString()
            )
        )
    }

    /**
     * The chosen type becomes a position in the info list. The detail screen opens on the
     * pressureInfo2 entry in question mode.
     */
    override fun onPressureTypeSelected(typePressure: TypePressure) {
        startActivity(
            InfoDetailActivity.IntentFactory.createIntent(
                this,
                BloodPressureInfo.pressureInfo2,
                BloodPressureInfo.getPositionOfPressureType(typePressure),
                isQuestion = true
            )
        )
    }

    /**
     * The delete is started on the view model and the screen is closed right away, without waiting
     * for a result.
     */
    override fun onDeleteConfirmed() {
        detailModel.deleteRecord(bloodPressureIntent)
        finish()
    }

    /**
     * A low rating leads to the feedback screen; nothing else changes here.
     */
    override fun onLowRating() {
        startActivity(Intent(this, FeedbackActivity::class.java))
    }

    /**
     * Delivered on the main thread, so views can be touched directly. The record is replaced first
     * so that later edit and delete actions act on the new one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RecordHolder) {
        event.bloodPressure.let {
            bloodPressureIntent = it
            bindBloodPressure(it)
            detailModel.selectRecord(it)
        }
    }

    /**
     * Only the advice flag is saved; the record is read again from the intent on recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("arg_show_advice", showAdvice)
    }
}
