/*
 * Shows the detail screen for one stress measurement that is held in the activity-scoped
 * heart-rate view model, and gates its advice and extra features behind rewarded ads. onInitViews
 * binds the record, decides which ad and advice views are visible, and starts either the share
 * tutorial or the notification dialog. onInitData wires the clicks and the chart selection, and
 * onInitObservers reacts to ad, record and history updates from both view models. The flag
 * rewardWatched is set before each ad load and decides what an earned reward does. bindStressData
 * needs the shared record to be non-null.
 */
package app.ui.stress

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.data.provider.stress.StressAdviceRange
import com.torvozo.bloodpressurepro.data.provider.stress.StressAdviceRenderer
import com.torvozo.bloodpressurepro.data.provider.stress.StressAdviceSources
import com.torvozo.bloodpressurepro.ui.activities.advice.DetailAdviceActivity
import com.torvozo.bloodpressurepro.ui.activities.settings.FeedbackActivity
import com.torvozo.bloodpressurepro.ui.activities.stress.StressActivity
import com.torvozo.bloodpressurepro.ui.activities.stress.StressDetailActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateViewModel
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.StressDetailViewModel
import app.binding.FragmentHeartRateAndStressDetailBinding
import heartrate.HeartRateDetailFragment
import app.bloodpressure.model.BloodPressure
import app.ads5.RewardedAdManager
import remote.RemoteFlags
import app.settings.AdSettings
import app.info.InfoHomeAdapter
import app.export.RateUsDialog
import app.dialog2.LoadingDialog
import app.dialog2.NotificationChoiceDialog
import app.dialog2.DialogClickListener
import app.dialog2.ActionClickListener
import app.ui.sheets.DialogClickListener as SheetDialogClickListener
import app.ui.listeners2.DetailActionClickListener
import app.ui.listeners2.SecondaryActionClickListener
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import app.ui.showcase.ShowcaseAnimationProperties
import app.ui.showcase.ShowcaseProperties
import app.ui.showcase.ViewFocusCalculator
import app.model.BloodPressureRecord
import app.bloodsugar.info.StressInfo
import health.stress.StressRanges
import dialog.DeleteFileDialog
import extensions.formatDate
import extensions.getColorCompat
import extensions.gone
import extensions.hide
import extensions.setDebouncedClickListener
import extensions.show
import extensions.showToast
import extensions.toDateString
import java.text.DateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Takes the delete confirmation through onDeleteConfirmed, and the rating callbacks through
 * onLowRating and onDismissed.
 */
class HeartRateAndStressDetailFragment : HiltFragmentBase<FragmentHeartRateAndStressDetailBinding>(), DeleteFileDialog.DeleteFileListener, RateUsDialog.RateUsCallbacks {

    @Inject
    lateinit var rewardHelper: RewardedAdManager

    @Inject
    lateinit var sharePref: AdSettings

    lateinit var fancyView: FancyShowCaseView
    /**
     * Stays null when debug mode skips the tutorial; fancyView is then never set either, so
     * reading queue or fancyView throws.
     */
    private var fancyQueue: FancyShowCaseQueue? = null

    /** The tutorial queue; set together with fancyView, when the share tutorial is shown. */
    val queue: FancyShowCaseQueue
        get() = fancyQueue!!

    /**
     * Activity-scoped, so the record, ad listener and live data are shared with the host activity.
     */
    val heartRateViewModelHolder: HeartRateViewModel by activityViewModels()
    /**
     * ownerProducer scopes this view model to the fragment itself, so chart data and the selected
     * record do not outlive it.
     */
    private val stressDetailViewModelHolder: StressDetailViewModel by viewModels(
        ownerProducer = { this }
    )

    /**
     * Built on first render() from the advice and the record present at that moment; a later
     * record from recordLive does not rebuild it. Falls back to an empty BloodPressure when there
     * is no record.
     */
    private val adProvider: StressAdviceRenderer by lazy {
        StressAdviceRenderer(binding.layoutAdvice, advice, false, heartRateViewModelHolder.record?.bloodPressure ?: BloodPressure())
    }

    // Advice of the range that contains the record's stress value, or of the default range
    val advice: StressAdviceRange? by lazy {
        // Null when there is no record or no stress value, and the renderer and advice intent then
        // get null.
        val currentStress = heartRateViewModelHolder.record?.bloodPressure?.stress
        currentStress?.let {
            val advices = StressAdviceSources.stressRanges.value
            (advices.find { currentStress in it.min..it.max } ?: StressAdviceSources.stressRange3.value)
                .createNewAdvice()
        }
    }

    private var adapter: InfoHomeAdapter? = null
    private var listener: HeartRateDetailFragment.OnEditListener? = null
    private var backPressCallback: BackPressCallback? = null

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Loads the rewarded ad on the main thread, as the watch-video button does; the earned reward
     * then opens the advice.
     */
    class ItemAdLoader(private val fragment: HeartRateAndStressDetailFragment) {
        /**
         * Switches to Main before touching fragment state. Clearing rewardWatched makes the earned
         * reward open the advice.
         */
        suspend operator fun invoke() = withContext(Dispatchers.Main) {
            fragment.rewardWatched = false
            fragment.rewardHelper.loadAd()
        }
    }

    /**
     * Read by the rewardEarnedLive observer: true enables the ads setting and hides layoutAds,
     * while false hides layoutAd and opens the advice.
     */
    var rewardWatched = false
    var fromAdsWatch = false
    override fun onInitViews() {
        setStatusBar(R.color.color_bg_record, true)
        rewardInter.loadAd(false, requireActivity())
        adapter = InfoHomeAdapter()
        binding.rvInfoRecommend.adapter = adapter
        adapter?.onItemClick = StressItemClickHandler(this)
        if (heartRateViewModelHolder.record == null) finishHostActivity()
        else {
            // Gives the ad manager the shared view model's listener, so reward and loading results
            // reach the observers below.
            rewardHelper.listener = heartRateViewModelHolder.adListener
            bindStressData()
        }

        // Both branches render the advice. layoutAd stays visible only while the cache is
        // unexpired and the adviceReward flag is on.
        if (!sharePref.isCacheExpired() && RemoteFlags.adviceReward) adProvider.render()
        else {
            binding.layoutAd.isVisible = false
            adProvider.render()
        }

        // layoutAds is kept only when the cache is unexpired, the flag is on and the vibration
        // setting is on.
        if (sharePref.isCacheExpired() || !RemoteFlags.adviceReward || !sharePref.isVibrationOn()) {
            binding.layoutAds.root.isVisible = false
        }

        // Exactly one of the loading row and the watch-video button is visible; onRewardFailed and
        // showWatchVideoButton switch back to the button.
        if (sharePref.isRatingShown()) {
            binding.cslLoadInterReward.isVisible = true
            binding.btnWatchVideo.isVisible = false
        } else {
            binding.cslLoadInterReward.isVisible = false
            binding.btnWatchVideo.isVisible = true
        }

        if (!sharePref.isDebugMode()) {
            val activity = requireActivity()
            val properties = ShowcaseProperties()
            val animationProperties = ShowcaseAnimationProperties()
            properties.focusCalculator = ViewFocusCalculator(binding.btnShare)
            properties.closeOnTouch = false
            properties.customViewRes = R.layout.layout_tutorial_share_record
            properties.viewInflateListener = ShareButtonBinder(this)
            properties.enableTouchOnFocusedView = true
            fancyView = FancyShowCaseView(activity, properties, animationProperties)
            fancyQueue = FancyShowCaseQueue().apply {
                add(fancyView)
                show()
            }
        } else {
            // Compared with the remote notification status as shown, and skipped when ad tracking
            // is limited.
            if (6L == RemoteFlags.Notification.status && !sharePref.isLimitAdTracking()) {
                NotificationChoiceDialog()
                    .show(requireActivity().supportFragmentManager, NotificationChoiceDialog::class.java.simpleName)
            }
        }

        if (!sharePref.isTestDevice() && sharePref.isSoundOn()) {
            RateUsDialog().apply {
                // Passes value_setting as false. The dialog is added to the child fragment
                // manager, so it belongs to this fragment.
                arguments = bundleOf("value_setting" to false)
            }.show(childFragmentManager, RateUsDialog::class.java.simpleName)
        }

        // Starts the fragment-scoped loading; its output comes back through the exposedHistory and
        // exposedStressResult observers.
        heartRateViewModelHolder.record?.let { record ->
            stressDetailViewModelHolder.loadBloodRecord(record.bloodPressure)
        }
    }

    override fun onInitData() {
        binding.btnDelete.setOnClickListener { DeleteFileDialog().show(childFragmentManager, DeleteFileDialog::class.simpleName) }
        binding.btnBack.setOnClickListener(DetailActionClickListener(this, 6))

        // Same steps as btnWatchVideo: reset the flag so the reward opens advice, stop any
        // countdown, then request an ad.
        binding.cslWatchAds.setDebouncedClickListener {
            rewardWatched = false
            cancelCountdown()
            rewardHelper.loadAd()
        }

        binding.btnWatchVideo.setDebouncedClickListener {
            rewardWatched = false
            cancelCountdown()
            rewardHelper.loadAd()
        }

        binding.tvStressState.setOnClickListener(SecondaryActionClickListener(this, 5))
        binding.btnShare.setOnClickListener { ShareDataBuilder(this).run() }

        binding.scrollView.run {
            viewTreeObserver.addOnScrollChangedListener(ScrollChangedListener(this@HeartRateAndStressDetailFragment))
        }

        // Shows the rewarded interstitial only if one is already loaded; otherwise the error toast
        // waits until the lifecycle is at least started.
        binding.btnWatchAd.setDebouncedClickListener {
            if (rewardInter.rewardedAd != null) {
                cancelCountdown()
                rewardInter.showAd(requireActivity(), WorkCompletionListener(this))
            } else {
                lifecycleScope.launchWhenStarted { loadAdError() }
            }
        }

        binding.btnCancelAds.setOnClickListener(DialogClickListener(3, this))
        binding.btnViewMoreAdvice.setOnClickListener(ActionClickListener(4, this))
        binding.ivDrop.setOnClickListener(SheetDialogClickListener(3, this@HeartRateAndStressDetailFragment))

        binding.chartRange.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                binding.cslGroupDetail.isVisible = true
                binding.tvTapToSee.isInvisible = true

                // toInt truncates, so an entry at x 2.7 selects recordCache[2]. The size check
                // ignores entries beyond the cache.
                val index = e.x.toInt()
                with(stressDetailViewModelHolder) {
                    if (recordCache.isNotEmpty() && index < recordCache.size) {
                        (selectedRecord as MutableLiveData<BloodPressureRecord>).value = recordCache[index]
                    }
                }
            }

            override fun onNothingSelected() {
                binding.cslGroupDetail.hide()
                binding.tvTapToSee.show()
            }
        })

        // Marks this load as the ads-layout reward, so earning it enables the ads setting rather
        // than opening advice.
        binding.layoutAds.cslWatchAds.setDebouncedClickListener {
            rewardWatched = true
            showWatchVideoButton()
            rewardHelper.loadAd()
        }
    }

    override fun onInitObservers() {
        // Only a true value counts as a failure: it resets the loading state before the toast.
        heartRateViewModelHolder.adClosedLive.observe(this) { isLoadingFailed ->
            if (isLoadingFailed) {
                heartRateViewModelHolder.resetLoadingStates()
                requireActivity().showToast(R.string.str_str_cannot_load_ad)
            }
        }

        // Every true value shows a new LoadingDialog instance; false asks the view model to
        // refresh.
        heartRateViewModelHolder.adLoadingLive.observe(this) { isShowLoading ->
            if (isShowLoading) LoadingDialog().show(childFragmentManager, LoadingDialog::class.java.simpleName)
            else {
                heartRateViewModelHolder.postRefreshEvent()
            }
        }

        // Null values are skipped. Writing null back after binding means a re-delivered or
        // re-observed value is not applied twice. That write calls this observer again, which
        // returns at the null check.
        heartRateViewModelHolder.recordLive.observe(this) {
            it ?: return@observe
            heartRateViewModelHolder.record = it
            bindStressData()
            heartRateViewModelHolder.recordLive.value = null
        }

        // Only a true value acts, and both branches end by resetting the loading state.
        heartRateViewModelHolder.rewardEarnedLive.observe(this) { watched ->
            if (watched == true) {
                if (rewardWatched) {
                    sharePref.setAdsEnabled(true)
                    binding.layoutAds.root.isVisible = false
                } else {
                    binding.layoutAd.isVisible = false
                    adProvider.render()
                    startActivity(
                        DetailAdviceActivity.createIntent(
                            requireContext(),
                            heartRateViewModelHolder.record?.bloodPressure,
                            advice
                        )
                    )
                }
                heartRateViewModelHolder.resetLoadingStates()
            }
        }

        // Each new history value rebuilds the share data.
        stressDetailViewModelHolder.exposedHistory.observe(this) {
            stressDetailViewModelHolder.buildShareData(requireContext())
        }

        // Each result is applied once the fragment is at least started.
        stressDetailViewModelHolder.exposedStressResult.observe(this) { result ->
            lifecycleScope.launchWhenStarted { SollaRiaUpdater(this@HeartRateAndStressDetailFragment, result).update() }
        }

        stressDetailViewModelHolder.selectedRecord.observe(this) { record ->
            record?.let { record ->
                binding.tvHrChartDetail.text = record.bloodPressure.stress.toString()
                /**
                 * Uses day-month-year with a four-digit year.
                 */
                binding.tvDateChartDetail.text = record.bloodPressure.date.formatDate("dd-MM-yyyy")

                sharePref.getPriceInfo()
                /**
                 * The range comes from the record's stress value; its state supplies the label
                 * text, text colour and the background tint of the state chip.
                 */
                val stressRange = StressRanges.findRange(record.bloodPressure.stress)
                binding.tvStateChartDetail.text = requireContext().getString(stressRange.stressState.stateStrID)

                binding.tvHrChartDetail.setTextColor(
                    ContextCompat.getColor(requireContext(), stressRange.stressState.color)
                )
                binding.tvStateChartDetail.setTextColor(
                    ContextCompat.getColor(requireContext(), stressRange.stressState.color)
                )
                binding.tvStateChartDetail.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), stressRange.stressState.colorBackground)
                )
            }
        }
    }

    override fun onCountdownTick(remainingTime: Long) {
        try {
            // Shows whole seconds rounded up: 2500 ms gives 2 + 1 = 3. Below 1000 ms the value is
            // 1, so the button is swapped for the loading view. Any exception is printed and
            // swallowed.
            binding.btnWatchAd.text = getString(R.string.ad_is_start_in, (remainingTime / 1000 + 1).toString())
            if (remainingTime / 1000 + 1 == 1L) {
                binding.btnWatchAd.isVisible = false
                binding.cslLoading.isVisible = true
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Puts the watch-video button back in place of the loading row.
     */
    override fun onRewardFailed() {
        binding.cslLoadInterReward.isVisible = false
        binding.btnWatchVideo.isVisible = true
    }

    override fun onRewardGranted() {
        startAdviceDetail()
    }

    /**
     * Same visibility swap as onRewardFailed, and it also stops the countdown.
     */
    fun showWatchVideoButton() {
        binding.cslLoadInterReward.gone()
        binding.btnWatchVideo.show()
        cancelCountdown()
    }

    /**
     * Precondition: the shared record is non-null, or the !! throws. The state views are filled
     * only while a context is attached, but the gender, status and date fields are always set.
     */
    fun bindStressData() {
        binding.layoutDescription.isVisible = false
        val record = heartRateViewModelHolder.record!!

        val priceInfo = sharePref.getPriceInfo()
        val stressRange = StressRanges.findRange(record.bloodPressure.stress)
        context?.let { ctx ->
            binding.tvStressState.setTextColor(ctx.getColorCompat(stressRange.stressState.color))
            binding.tvStressLabel.text = getString(stressRange.stressState.stateLabelStrID)
            binding.tvStressState.text = getString(stressRange.stressState.stateStrID)
            binding.tvStressValue.text = record.bloodPressure.stress.toString()
            binding.tvStressState.setBackgroundResource(stressRange.stressState.stateBgId)
            binding.tvCmtStress.text = getString(stressRange.stressState.stateDescStrId())
            // Picks info cards by the state's string id: low gets card 1, medium card 2, high
            // cards 2 and 3, and any other state card 1.
            adapter?.setItems(
                when (stressRange.stressState.stateStrID) {
                    R.string.str_str_low -> arrayListOf(StressInfo.stressInfo1)
                    R.string.str_str_title_medium -> arrayListOf(StressInfo.stressInfo2)
                    R.string.str_str_high -> arrayListOf(StressInfo.stressInfo2, StressInfo.stressInfo3)
                    else -> arrayListOf(StressInfo.stressInfo1)
                }
            )
        }

        // Gender 0 shows male, 1 female, and any other value other.
        binding.tvGender.text = when (priceInfo.gender) {
            0 -> getString(R.string.str_str_gender_male)
            1 -> getString(R.string.str_str_gender_female)
            else -> getString(R.string.str_str_gender_other)
        }

        // A tag of 999 shows exercise; any other tag shows resting.
        binding.tvStatus.text = if (record.bloodPressure.tag == 999) {
            getString(R.string.str_str_exercise)
        } else {
            getString(R.string.str_str_resting)
        }

        binding.tvAge.text = priceInfo.age.toString()
        binding.tvDay.text = record.bloodPressure.date.toDateString()
        // Short time style in the device's default locale.
        binding.tvTime.text = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())
            .format(record.bloodPressure.date)
    }

    fun loadAdError() {
        requireActivity().showToast(R.string.str_str_cannot_load_ad)
    }

    /**
     * Same intent as the non-ads branch of the reward observer, but without re-rendering the
     * advice.
     */
    fun startAdviceDetail() {
        binding.layoutAd.isVisible = false
        startActivity(
            DetailAdviceActivity.createIntent(
                requireContext(),
                heartRateViewModelHolder.record?.bloodPressure,
                advice
            )
        )
    }

    /**
     * Finishes only a StressActivity or a StressDetailActivity host; any other host stays open.
     */
    fun finishHostActivity() {
        if (requireActivity() is StressActivity) {
            (requireActivity() as StressActivity).finish()
        }
        if (requireActivity() is StressDetailActivity) {
            (requireActivity() as StressDetailActivity).finish()
        }
    }

    /**
     * Does nothing without a record. Otherwise it deletes that single pressure entry, passing
     * true, then closes the host.
     */
    override fun onDeleteConfirmed() {
        heartRateViewModelHolder.record?.let {
            heartRateViewModelHolder.deleteRecords(arrayListOf(it.bloodPressure), true)
            finishHostActivity()
        }
    }

    override fun onLowRating() {
        startActivity(Intent(requireContext(), FeedbackActivity::class.java))
    }

    /**
     * If the host does not implement OnEditListener, the cast exception is printed and listener
     * stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as HeartRateDetailFragment.OnEditListener
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Registered with the fragment as lifecycle owner, so the callback is active only while
     * resumed. onPause removes it, and each resume adds a new one.
     */
    override fun onResume() {
        super.onResume()
        // The callback is owned by this fragment and is removed when the fragment pauses.
        backPressCallback = BackPressCallback(this)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback!!)
    }

    override fun onPause() {
        super.onPause()
        backPressCallback?.remove()
        backPressCallback = null
    }

    /**
     * Clears stored rewards when the rate-us dialog reports dismissal.
     */
    override fun onDismissed() {
        sharePref.clearRewards()
    }

    /**
     * Inflates with the fragment's own layoutInflater, without a parent.
     */
    override fun createBinding(): FragmentHeartRateAndStressDetailBinding = FragmentHeartRateAndStressDetailBinding.inflate(layoutInflater)
}
