/*
 * Shows one heart-rate record's detail screen, its rewarded-ad and tutorial prompts, a history
 * chart and a reminder card. The record comes from the activity-scoped HeartRateViewModel:
 * onInitViews binds it, or closes the host when there is none, then asks HeartRateDetailViewModel
 * for chart data. onInitData wires the clicks, and onInitObservers reacts to LiveData for loading,
 * ad results, record edits, chart points and reminders. bindRecordDetail picks an exercise or a
 * resting branch, fills the header, sets the state button through showResultDescription and
 * rebuilds the advice views. The adRewardGranted flag decides whether a granted reward only
 * removes the ad banner or opens the advice detail screen.
 */
package heartrate

import app.info.InfoHomeAdapter
import app.rewardedads.BaseRewardedAdManager
import analytics.Analytics
import remote.RemoteFlags
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import extensions.formatDate
import extensions.toDateString
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.billing.ActivityClickListener
import app.billing.SubscriptionClickListener
import app.ui.clicks.ClickHandler
import com.bloodpressuretracker.heartrate.healthly.R
import com.bumptech.glide.Glide
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.gms.internal.ads.lr0
import com.google.android.gms.internal.ads.vk_2
import com.torvozo.bloodpressurepro.ui.activities.advice.DetailAdviceActivity
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateActivity
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateDetailActivity
import com.torvozo.bloodpressurepro.ui.activities.settings.FeedbackActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateDetailViewModel
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateViewModel
import app.binding.FragmentHeartRateDetailNewBinding
import app.binding.TextHeaderAdviceItemBinding
import dialog.DeleteFileDialog
import dialog.DialogActionClickListener
import dialog.FilterDialogClickListener
import app.dialog2.LoadingDialog
import app.dialog2.NotificationChoiceDialog
import app.bloodpressure.model.WeightBmi
import heartrate.zone.HeartRateManager
import heartrate.zone.HeartRateZones
import extensions.getDimenPixels
import extensions.gone
import extensions.hide
import extensions.setDebouncedClickListener
import extensions.visible
import listeners.DialogClickListener
import listeners.ReminderActionClickListener
import app.model.BloodPressureRecord
import app.settings.AdSettings
import app.export.RateUsDialog
import app.bloodsugar.info.HeartRateInfo
import reminder.Reminder
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import showcaseconfig.FocusTarget
import showcaseconfig.ShowcaseAnimation
import showcaseconfig.ShowcaseProps
import chart.HeartRateZone
import java.text.DateFormat
import java.util.Locale
import kotlin.math.roundToInt
import app.heartrate.ChartUpdateTask
import app.heartrate.HeartRateActionCallback
import app.heartrate.InfoItemHandler
import app.heartrate.ScrollListener
import app.heartrate.ShareButtonBinder
import app.heartrate.ShareDataTask
import app.ui.base.BaseInterRewardFragment
import app.heartrate.BaseHiltFragmentRecycled

/**
 * Listens for delete confirmation and rating results through the two dialog callback interfaces it
 * implements.
 */
class HeartRateDetailFragment : BaseHiltFragmentRecycled<FragmentHeartRateDetailNewBinding>(), DeleteFileDialog.DeleteFileListener,
    RateUsDialog.RateUsCallbacks {

    /**
     * Reloaded from sharePref.getPriceInfo() on every bindRecordDetail call, so age and gender
     * follow the latest settings; reading it before the first bind throws.
     */
    lateinit var bmiInfo: WeightBmi

    /**
     * Scoped to the host activity, so currentRecord, the ad state and updatedRecord are shared
     * with the activity and its other fragments.
     */
    val heartRateViewModel: HeartRateViewModel by activityViewModels()

    /**
     * Scoped to this fragment and holds its chart, history, reminder and selected-point state.
     */
    val heartRateDetailViewModel: HeartRateDetailViewModel by viewModels()

    /**
     * Never assigned in this class; it must be set before onInitViews reads it, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharePref: AdSettings

    /**
     * Also never assigned here; onInitViews gives it the shared reward callback, and the watch
     * buttons call its loadAd.
     */
    lateinit var rewardHelper: BaseRewardedAdManager

    /**
     * Non-null only after onInitViews has shown the share tutorial, which happens only outside
     * debug mode.
     */
    var tutorialSequence: FancyShowCaseQueue? = null

    /**
     * Assigned only in the non-debug branch of onInitViews, so in debug mode it stays
     * uninitialized.
     */
    lateinit var fancyView: FancyShowCaseView
    /**
     * Set in onAttach only when the host context implements OnEditListener; otherwise the edit
     * button does nothing.
     */
    var onEditListener: OnEditListener? = null

    interface OnEditListener {
        fun onEditRequested()
    }

    var adapter: InfoHomeAdapter? = null

    var isScrolled = false

    /**
     * Each size is computed once on first access and then cached by lazy, so if the first read
     * happens while context is null the value stays 0 for the fragment's lifetime.
     */
    val dp140Px by lazy { context?.let { it.getDimenPixels(R.dimen.dp140) } ?: 0 }
    val dp8Px by lazy { context?.let { it.getDimenPixels(R.dimen.dp8) } ?: 0 }
    val dp20Px by lazy { context?.let { it.getDimenPixels(R.dimen.dp20) } ?: 0 }
    val dp30Px by lazy { context?.let { it.getDimenPixels(R.dimen.dp30) } ?: 0 }
    val dp200Px by lazy { context?.let { it.getDimenPixels(R.dimen.dp200) } ?: 0 }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A host that does not implement the interface makes this cast throw; the exception is
            // caught, so attaching still succeeds with a null listener.
            onEditListener = context as OnEditListener
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Order matters: the adapter is attached before bindRecordDetail fills it, and the record
     * check runs before anything reads currentRecord.
     */
    override fun onInitViews() {
        super.onInitViews()
        setStatusBar(R.color.color_bg_record, true)
        Analytics.logEvent(requireContext(), "HeartRateDetail")

        adapter = InfoHomeAdapter()
        binding.rvInfoRecommend.adapter = adapter

        adapter?.onItemClick = InfoItemHandler(this)

        // finishHostActivity does not return early, so the rest of this method still runs; with no
        // record, the chart load at the end is skipped by its null-safe call.
        if (heartRateViewModel.currentRecord != null) {
            rewardHelper.listener = heartRateViewModel.rewardCallback
            bindRecordDetail()
        } else
            finishHostActivity()

        binding.layoutDescription.isVisible = false
        // The ad layout is hidden when the cache has expired or the remote advice-reward flag is
        // off; both branches give the advice container a 140dp height with no margins.
        if (sharePref.isCacheExpired() || !RemoteFlags.adviceReward) {
            binding.layoutAd.isVisible = false
            val layoutParams: ViewGroup.MarginLayoutParams =
                LinearLayout.LayoutParams(MATCH_PARENT, dp140Px)
            layoutParams.setMargins(0, 0, 0, 0)
            binding.lnDataAdvice.layoutParams = layoutParams
        } else {
            val layoutParams: ViewGroup.MarginLayoutParams =
                LinearLayout.LayoutParams(MATCH_PARENT, dp140Px)
            layoutParams.setMargins(0, 0, 0, 0)
            binding.lnDataAdvice.layoutParams = layoutParams
        }

        // The inline ad card needs all three conditions to hold (valid cache, advice reward on,
        // vibration setting on); if any one fails it is hidden.
        if (sharePref.isCacheExpired() || !RemoteFlags.adviceReward || !sharePref.isVibrationOn()) {
            binding.layoutAds.root.isVisible = false
        }

        // After the rating prompt has been shown, the countdown container replaces the watch-video
        // button; onRewardFailed and showWatchVideoButton switch back to the button.
        if (sharePref.isRatingShown()) {
            binding.cslLoadInterReward.isVisible = true
            binding.btnWatchVideo.isVisible = false
        } else {
            binding.cslLoadInterReward.isVisible = false
            binding.btnWatchVideo.isVisible = true
        }

        // Outside debug mode a one-step tutorial highlights the share button; closeOnTouch is
        // false, so touching the overlay does not dismiss it.
        if (!sharePref.isDebugMode()) {
            val activity = requireActivity()
            val props = ShowcaseProps()
            val animation = ShowcaseAnimation()

            props.focusTarget = FocusTarget(
                binding.btnShare
            )

            props.closeOnTouch = false
            props.viewInflateListener = ShareButtonBinder(this)
            props.customViewRes = R.layout.layout_tutorial_share_record
            props.fitSystemWindows = true
            fancyView = FancyShowCaseView(activity, props, animation)
            val queue = FancyShowCaseQueue().apply {
                add(fancyView)
            }

            queue.show()
            tutorialSequence = queue
        } else {
            // In debug mode, the notification choice dialog appears only when the remote
            // notification status equals 6 and limit-ad-tracking is off.
            if (6L == RemoteFlags.Notification.status && !sharePref.isLimitAdTracking()) {
                val dialog = NotificationChoiceDialog()
                dialog.show(
                    requireActivity().supportFragmentManager,
                    NotificationChoiceDialog::class.java.simpleName
                )
            }
        }

        // The rating dialog goes to the child fragment manager with "value_setting" set to false,
        // and only when this is not a test device and sound is on.
        if (!sharePref.isTestDevice()) {
            if (sharePref.isSoundOn()) {
                val newInstance = RateUsDialog()
                val bundle = bundleOf("value_setting" to false)
                newInstance.arguments = bundle
                newInstance.show(childFragmentManager, RateUsDialog::class.java.simpleName)
            }
        }

        // Results come back asynchronously through the chartData observer, which redraws the
        // chart.
        heartRateViewModel.currentRecord?.let {
            heartRateDetailViewModel.loadChartData(it.bloodPressure)
        }
    }

    /**
     * Clicks are wired here rather than in onInitViews, so the handlers are in place once the
     * views are bound.
     */
    override fun onInitData() {

        binding.btnBack.setOnClickListener(FilterDialogClickListener(2, this))

        binding.btnDelete.setOnClickListener(DialogClickListener(this, 3))

        // Clearing adRewardGranted makes the next shouldShow result open the advice detail screen
        // instead of just hiding the ad card.
        binding.cslWatchAds.setDebouncedClickListener {
            adRewardGranted = false
            cancelCountdown()
            // make sure the shared view model exists before the ad loads
            heartRateViewModel
            rewardHelper.loadAd()
        }

        binding.btnWatchVideo.setDebouncedClickListener {
            adRewardGranted = false
            cancelCountdown()
            heartRateViewModel
            rewardHelper.loadAd()
        }

        binding.btnState.setOnClickListener(DialogActionClickListener(3, this))
        binding.btnEdit.setDebouncedClickListener {
            onEditListener?.onEditRequested()
        }

        binding.btnShare.setOnClickListener { shareData() }

        // ScrollListener gets this fragment, so it can read and change its scroll and reward
        // flags.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollListener(this))

        binding.btnWatchAd.setDebouncedClickListener {
            // When the rewarded interstitial is already loaded, the countdown is stopped and the
            // ad is shown; otherwise the advice opens directly once the fragment is started.
            if (rewardInter.rewardedAd != null) {
                cancelCountdown()
                rewardInter.showAd(requireActivity(), HeartRateActionCallback(this))
            } else {
                lifecycleScope.launchWhenStarted { openAdviceDetail() }
            }
        }

        binding.btnCancelAds.setOnClickListener(ReminderActionClickListener(this, 4))

        binding.btnViewMoreAdvice.setOnClickListener(ClickHandler(this, 4))

        binding.ivDrop.setOnClickListener(ActivityClickListener(this, 4))

        binding.layoutReminder.iconSwitch.setOnClickListener(SubscriptionClickListener(this, 2))

        binding.chartRange.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {

            override fun onNothingSelected() {
                binding.cslGroupDetail.hide()
                binding.tvTapToSee.visible()
            }

            // A tap shows the detail group and hides the hint, then uses the entry's x value as an
            // index into chartRecords.
            override fun onValueSelected(e: Entry, h: Highlight?) {
                binding.cslGroupDetail.isVisible = true
                binding.tvTapToSee.isInvisible = true
                // toInt truncates, so x = 2.0 selects the third record; an empty list or an index
                // past the end leaves the selection unchanged.
                val index = e.x.toInt()
                heartRateDetailViewModel.chartRecords.let {
                    if (it.isNotEmpty() && index < it.size) {
                        heartRateDetailViewModel.selectedRecord.value = it[index]
                    }
                }
            }
        })

        // Setting adRewardGranted to true means a granted reward only enables ads and hides this
        // card, without opening advice.
        binding.layoutAds.cslWatchAds.setDebouncedClickListener {
            adRewardGranted = true
            showWatchVideoButton()

            heartRateViewModel
            rewardHelper.loadAd()
        }

    }

    /**
     * Every observer uses the fragment as lifecycle owner, so updates stop once it is destroyed.
     */
    override fun onInitObservers() {
        heartRateViewModel.isShowLoading.observe(this) { isShowLoading ->
            if (isShowLoading) {
                LoadingDialog().show(childFragmentManager, LoadingDialog::class.java.simpleName)
            } else {
                heartRateViewModel.hideLoading()
            }
        }

        // A failed ad load shows a cannot-load message and resets the ad state, so the failure is
        // handled only once.
        heartRateViewModel.isLoadingFailed.observe(this) { isLoadingFailed ->
            if (isLoadingFailed) {
                lr0.e(R.string.str_str_cannot_load_ad, this)
                heartRateViewModel.resetAdState()
            }
        }

        // The reward path is chosen by adRewardGranted: when true, ads are enabled and the inline
        // card is hidden; when false, the ad layout collapses and advice detail opens for the
        // current record.
        heartRateViewModel.shouldShow.observe(this) { shouldShow ->
            if (shouldShow) {
                if (adRewardGranted) {
                    sharePref.setAdsEnabled(true)
                    binding.layoutAds.root.isVisible = false
                } else {
                    binding.layoutAd.isVisible = false
                    binding.lnDataAdvice.layoutParams =
                        (LinearLayout.LayoutParams(MATCH_PARENT, dp140Px)).apply {
                            setMargins(0, 0, 0, 0)
                        }
                    startActivity(
                        DetailAdviceActivity.createIntent(
                            requireContext(),
                            heartRateViewModel.currentRecord?.bloodPressure
                        )
                    )
                }
                // Runs after either branch, so the same reward is not acted on twice.
                heartRateViewModel.resetAdState()
            }
        }

        // An edited record replaces currentRecord and the screen is rebound; resetting the value
        // to null marks it as consumed, and the null check skips that reset.
        heartRateViewModel.updatedRecord.observe(this) { it ->
            if (it != null) {
                val newRecord: BloodPressureRecord = it
                heartRateViewModel.currentRecord = newRecord
                bindRecordDetail()
                heartRateViewModel.updatedRecord.value = null
            }
        }

        // Each new record list triggers a history reload using the current context.
        heartRateDetailViewModel.recordList.observe(this) {
            heartRateDetailViewModel.loadHistory(requireContext())
        }

        heartRateDetailViewModel.chartData.observe(this) { value ->
            lifecycleScope.launchWhenStarted { ChartUpdateTask(this@HeartRateDetailFragment, value).run() }
        }

        // Shows the alarm heading and reminder card only when a reminder exists; a null value
        // hides both.
        heartRateDetailViewModel.reminder.observe(this) {
            if (it != null) {
                binding.tvMeasureAlarm.visible()
                binding.layoutReminder.root.visible()
                bindReminder(it)
            } else {
                binding.tvMeasureAlarm.gone()
                binding.layoutReminder.root.gone()
            }
        }
        // A status change rebinds with the reminder value already held, so the card reflects the
        // new enabled state.
        heartRateDetailViewModel.reminderStatus.observe(this) {
            bindReminder(heartRateDetailViewModel.reminder.value)
        }

        // Fills the chart detail panel from the tapped record; the zone comes from the profile's
        // age and gender plus the record's pulse and tag, and it supplies the label, text color
        // and background tint.
        heartRateDetailViewModel.selectedRecord.observe(this) {
            if (it != null) {
                val d = it.bloodPressure

                binding.tvHrChartDetail.text = d.pulse.toString()

                binding.tvDateChartDetail.text = d.date.formatDate("dd-MM-yyyy")

                val bmi = sharePref.getPriceInfo()
                val zone = HeartRateManager.getZoneTheme(
                    bmi.age,
                    bmi.gender,
                    d.pulse,
                    d.tag
                )
                binding.tvStateChartDetail.text = requireContext().getString(zone.labelRes)
                binding.tvHrChartDetail.setTextColor(ContextCompat.getColor(requireContext(), zone.colorRes))
                binding.tvStateChartDetail.setTextColor(ContextCompat.getColor(requireContext(), zone.colorRes))
                binding.tvStateChartDetail.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), zone.tintRes))
            }
        }
    }

    /**
     * A null reminder leaves the card exactly as it was, since there is no else branch.
     */
    fun bindReminder(reminder: Reminder?) {
        if (reminder != null) {
            binding.layoutReminder.titleText.text = reminder.title
            binding.layoutReminder.repeatTimeText.text =
                getString(R.string.str_str_time_per_day, reminder.times.size)
            binding.layoutReminder.nextTimeText.text = getString(
                R.string.str_str_next_time_remind,
                vk_2.s(requireContext(), reminder)
            )

            // Selection is the inverse of the enabled flag, while the three texts are enabled only
            // when the reminder is on.
            binding.layoutReminder.iconSwitch.isSelected = !reminder.isEnableReminder
            binding.layoutReminder.root.isSelected = !reminder.isEnableReminder
            binding.layoutReminder.titleText.isEnabled = reminder.isEnableReminder
            binding.layoutReminder.repeatTimeText.isEnabled = reminder.isEnableReminder
            binding.layoutReminder.nextTimeText.isEnabled = reminder.isEnableReminder

            Glide.with(this).load(vk_2.t(reminder)).into(binding.layoutReminder.iconReminder)
        }
    }

    /**
     * countdownTime is in milliseconds and is shown as whole seconds rounded up: 2500 gives 2 + 1
     * = 3, and anything from 0 to 999 gives 1.
     */
    override fun onCountdownTick(countdownTime: Long) {
        try {
            binding.btnWatchAd.text =
                getString(R.string.ad_is_start_in, (countdownTime / 1000 + 1L).toString())

            // At the last displayed second the button is swapped for the loading view; any
            // exception from views or resources is caught and only printed.
            if (countdownTime / 1000 + 1L == 1L) {
                binding.btnWatchAd.isVisible = false
                binding.cslLoading.isVisible = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Falls back to the manual watch-video button when the reward flow fails.
     */
    override fun onRewardFailed() {
        binding.cslLoadInterReward.isVisible = false
        binding.btnWatchVideo.isVisible = true
    }

    override fun onRewardGranted() {
        openAdviceDetail()
    }

    /**
     * Read by the shouldShow observer to choose between enabling ads and opening advice.
     */
    var adRewardGranted = false

    /**
     * Set once scrolling to the advice has started the countdown of the rewarded interstitial.
     */
    var rewardPending = false

    /**
     * Tracks the advice views added by addAdviceItem, so a rebind can remove exactly those views
     * and leave the container's other children in place.
     */
    private val adviceItemViews = mutableListOf<View>()

    /**
     * Kept so onResume can remove the previous callback before registering a new one.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    fun shareData() {
        ShareDataTask(this).run()
    }

    @SuppressLint("SetTextI18n")
    @Suppress("DEPRECATION")
    fun bindRecordDetail() {
        // Precondition: currentRecord is non-null; onInitViews checks it first and the
        // updatedRecord observer sets it just before calling.
        val bloodPressureRecord = heartRateViewModel.currentRecord!!

        // Without this removal, each rebind after an edit would stack a second set of advice
        // items.
        adviceItemViews.forEach { binding.lnDataAdvice.removeView(it) }
        adviceItemViews.clear()

        bmiInfo = sharePref.getPriceInfo()
        binding.tvAge.text = bmiInfo.age.toString()
        // Gender code 0 maps to male and 1 to female; any other value shows the other label.
        binding.tvGender.text = when (bmiInfo.gender) {
            0 -> getString(R.string.str_str_gender_male)
            1 -> getString(R.string.str_str_gender_female)
            else -> getString(R.string.str_str_gender_other)
        }

        val record = bloodPressureRecord.bloodPressure
        // 999 marks a measurement taken during exercise
        binding.tvStatus.text =
            if (record.tag == 999) getString(R.string.str_str_exercise) else getString(
                R.string.str_str_resting
            )
        binding.tvDay.text = record.date.toDateString()
        // The time uses the device locale's short format, separate from the date text above.
        binding.tvTime.text =
            DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(record.date)
        binding.tvResult.text = record.pulse.toString()

        // Collects the advice paragraphs after the first, each followed by a blank line, for
        // tvDataAdvice.
        var note = ""

        if (record.tag == 999) {
            // In the exercise case the range depends on age, gender and pulse, and its primary and
            // secondary values feed the state description.
            val extensionsZone = HeartRateManager.findEhrRange(
                bmiInfo.age,
                bmiInfo.gender,
                record.pulse
            )
            showResultDescription(
                extensionsZone.primary,
                extensionsZone.secondary,
                extensionsZone.heartState
            )
            adapter?.setItems(HeartRateInfo.selectInfoItems(extensionsZone.heartState.labelRes, false))

            // Maximum heart rate is 220 minus age; for example, age 40 gives 180, and a pulse of
            // 135 gives a ratio of 0.75 for zone lookup. At age 220 or above the guard skips the
            // advice, and tvDataAdvice keeps its earlier text.
            val maxHeartRate = 220 - bmiInfo.age
            if (maxHeartRate > 0) {
                val extensionsHeartRate =
                    HeartRateZones.findEhrZone(record.pulse.toFloat() / maxHeartRate.toFloat())

                for ((index, information) in extensionsHeartRate.values.withIndex()) {
                    when (index) {
                        0 -> {
                            try {
                                // The first entry is formatted with age, maximum rate and the 50%
                                // and 85% bounds (age 40 gives 180, 90 and 153); if the format
                                // fails, the raw string is used.
                                val text = getString(
                                    information,
                                    bmiInfo.age,
                                    maxHeartRate,
                                    (0.5f * maxHeartRate).roundToInt(),
                                    (0.85f * maxHeartRate).roundToInt()
                                )
                                addAdviceItem(text)
                            } catch (e: Exception) {
                                val text = getString(information)
                                addAdviceItem(text)
                            }
                        }

                        1 -> {
                            // The second entry takes the pulse as its argument; all later entries
                            // are used unformatted.
                            note += getString(information, record.pulse) + "\n\n"
                        }

                        else -> {
                            note += getString(information) + "\n\n"
                        }
                    }
                }

                binding.tvDataAdvice.text = note
            }

        } else {
            // The resting case uses only age and pulse; its high and average values go to the
            // description, and the info list is built with the resting flag set to true.
            val extensionsRest = HeartRateManager.findZone(
                bmiInfo.age,
                record.pulse
            )

            showResultDescription(extensionsRest.high, extensionsRest.average, extensionsRest.heartState)
            adapter?.setItems(HeartRateInfo.selectInfoItems(extensionsRest.heartState.labelRes, true))

            for ((index, information) in HeartRateZones.findRestingZone(record.pulse).values.withIndex()) {
                when (index) {
                    0 -> {
                        try {
                            // Only the first resting entry becomes a card, formatted with the
                            // pulse or used raw if formatting fails; the rest are added to the
                            // note.
                            val text = getString(information, record.pulse)
                            addAdviceItem(text)
                        } catch (e: Exception) {
                            val text = getString(information)
                            addAdviceItem(text)
                        }
                    }

                    else -> {
                        note += getString(information) + "\n\n"
                    }
                }
            }

            binding.tvDataAdvice.text = note
        }
    }

    /**
     * Each card shows at most three lines, ends with an ellipsis, has an 8dp bottom margin and is
     * recorded in adviceItemViews for later removal.
     */
    fun addAdviceItem(text: String) {
        val i = TextHeaderAdviceItemBinding.inflate(LayoutInflater.from(context))
        i.tvContent.text = text
        i.tvContent.setLines(3)
        i.tvContent.ellipsize = TextUtils.TruncateAt.END
        val params: ViewGroup.MarginLayoutParams =
            LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        params.setMargins(0, 0, 0, dp8Px)
        i.root.layoutParams = params
        binding.lnDataAdvice.addView(i.root)
        adviceItemViews.add(i.root)
    }

    /**
     * Hides the ad layout first; the record is passed with a null-safe call, so the intent can
     * carry null when there is no current record.
     */
    fun openAdviceDetail() {
        binding.layoutAd.isVisible = false
        startActivity(
            DetailAdviceActivity.createIntent(
                requireContext(),
                heartRateViewModel.currentRecord?.bloodPressure
            )
        )
    }

    /**
     * formatType chooses the format arguments: types 1 and 4 use functionState + 1, 2 uses
     * bodyState and functionState + 1, 3 and 7 use bodyState only, and 5 and 6 use both unchanged.
     * Any other type leaves tvLabel as it was, and a formatting exception shows the common error
     * text instead.
     */
    fun showResultDescription(bodyState: Int, functionState: Int, stateInfo: HeartRateZone) {
        binding.btnState.setBackgroundResource(stateInfo.backgroundRes)
        binding.btnState.setTextColor(ContextCompat.getColor(requireContext(), stateInfo.colorRes))
        binding.btnState.text = getString(stateInfo.labelRes)
        try {
            when (stateInfo.formatType) {
                1 -> binding.tvLabel.text =
                    getString(stateInfo.descriptionRes, functionState + 1)

                2 -> binding.tvLabel.text =
                    getString(stateInfo.descriptionRes, bodyState, functionState + 1)

                3 -> binding.tvLabel.text = getString(stateInfo.descriptionRes, bodyState)

                4 -> binding.tvLabel.text =
                    getString(stateInfo.descriptionRes, functionState + 1)

                5 -> binding.tvLabel.text =
                    getString(stateInfo.descriptionRes, bodyState, functionState)

                6 -> binding.tvLabel.text =
                    getString(stateInfo.descriptionRes, bodyState, functionState)

                7 -> binding.tvLabel.text = getString(stateInfo.descriptionRes, bodyState)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            binding.tvLabel.text = getString(R.string.str_str_error_common)
        }
    }

    /**
     * Only the two heart-rate host activities are closed; any other host stays open.
     */
    fun finishHostActivity() {
        val activity = requireActivity()
        if (activity is HeartRateActivity) {
            activity.finish()
        }
        if (activity is HeartRateDetailActivity) {
            activity.finish()
        }
    }

    /**
     * The back button closes the host like the system back does.
     */
    fun detailsButtonClick() = finishHostActivity()

    /**
     * With no current record nothing is deleted and the screen stays open; otherwise the record is
     * deleted and the host is closed.
     */
    override fun onDeleteConfirmed() {
        heartRateViewModel.currentRecord?.let { record ->
            heartRateViewModel.deleteRecords(listOf(record.bloodPressure), false)
            finishHostActivity()
        }
    }

    /**
     * A low rating sends the user to the feedback screen.
     */
    override fun onLowRating() {
        startActivity(Intent(requireContext(), FeedbackActivity::class.java))
    }

    override fun onResume() {
        super.onResume()
        // Removing the old callback first stops repeated resumes from stacking handlers; because
        // the new one is tied to this fragment's lifecycle, the dispatcher drops it when the
        // fragment is destroyed.
        backPressedCallback?.remove()
        val callback = object : OnBackPressedCallback(true) {

                override fun handleOnBackPressed() {
                    finishHostActivity()
                }
            }
        backPressedCallback = callback
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onDismissed() {
        // Closing the rating dialog clears the stored rewards.
        sharePref.clearRewards()
    }

    /**
     * Restores the manual watch button and stops any running countdown, so the countdown cannot
     * reach the loading state after this.
     */
    fun showWatchVideoButton() {
        binding.cslLoadInterReward.gone()
        binding.btnWatchVideo.visible()
        cancelCountdown()
    }

    override fun createBinding(): FragmentHeartRateDetailNewBinding {
        // The layout is inflated without a parent and then bound, so the binding's root is not
        // attached to any container here.
        val itemView = layoutInflater.inflate(R.layout.fragment_heart_rate_detail_new, null, false)
        return FragmentHeartRateDetailNewBinding.bind(itemView)
    }

    companion object {
        /** The value the click dispatchers read when they handle this screen's clicks. */
        const val SENTINEL = 0
    }
}
