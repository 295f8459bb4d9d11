/*
 * Shows one blood sugar record in detail, with its value, time, type and range label, a line chart
 * of related records, recommendations and advice that sits behind rewarded ads. Each view model
 * LiveData is observed in onInitObservers: a new bloodSugar reloads historyList, historyList
 * drives the chart, and tapping a chart point publishes that record as bloodSugarDraft for the
 * detail panel. Ad callbacks are routed through the view model's adListener and the countdown
 * hooks below, and a granted reward ends in openDetailAdvice. rewardHelper and sharePref must be
 * assigned before onInitViews runs, because it reads both.
 */
package app.ui.bloodsugar

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ads4.RewardedAdManager
import app.binding.LineChartDetailBinding
import app.export.RateUsDialog
import app.info.InfoHomeAdapter
import app.rewardedads.BaseRewardedAdManager
import app.settings.AdSettings
import app.ui.bloodsugar2.RecommendAdapter
import com.bloodpressuretracker.heartrate.healthly.R
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.gms.internal.ads.lr0
import com.torvozo.bloodpressurepro.ui.activities.advice.DetailAdviceActivity
import com.torvozo.bloodpressurepro.ui.activities.bloodsugar.BloodSugarActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.SugarDetailViewModel
import analytics.Analytics
import dialog.DeleteFileDialog
import dialog.ShareBunkDialog
import events.BloodSugarChangeEvent
import extensions.getDimenPixels
import extensions.hide
import extensions.invisible
import extensions.setDebouncedClickListener
import extensions.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.dialog2.NotificationChoiceDialog
import app.bloodsugar2.getBloodSugars
import app.bloodsugar2.getDetailBloodSugar
import app.bloodsugar2.sugarChartsContinuation
import remote.RemoteFlags

class BloodSugarDetailFragment2 : HiltFragmentBaseR<LineChartDetailBinding>(), DeleteFileDialog.DeleteFileListener {
    /**
     * Its listener is replaced in onInitViews with viewModel.adListener, so reward callbacks from
     * this manager reach the view model.
     */
    lateinit var rewardHelper: BaseRewardedAdManager
    lateinit var sharePref: AdSettings
    lateinit var fancyView: FancyShowCaseView
    /**
     * Stays null when sharePref reports debug mode, because the tutorial queue is built only
     * outside debug mode.
     */
    var fancyViewQueue: FancyShowCaseQueue? = null
    var isTutorialPending = false
    var adapter: InfoHomeAdapter? = null
    /**
     * Records which button started the rewarded ad: true for the native ad's watchLayout, false
     * for cslWatchAds and btnWatchVideo.
     */
    var isRewardVideo = false
    val viewModel: SugarDetailViewModel by viewModels()
    val valueFormatter by lazy { RecommendAdapter() }

    /**
     * If first read while the fragment has no context, each of these dimensions yields 0, and lazy
     * keeps that 0 for the fragment's lifetime.
     */
    val dp8Px by lazy { context?.let { it.getDimenPixels(R.dimen.dp8) } ?: 0 }
    private val dp20Px by lazy { context?.let { it.getDimenPixels(R.dimen.dp20) } ?: 0 }
    private val dp30Px by lazy { context?.let { it.getDimenPixels(R.dimen.dp30) } ?: 0 }
    private val dp200Px by lazy { context?.let { it.getDimenPixels(R.dimen.dp200) } ?: 0 }
    val dp140Px by lazy { context?.let { it.getDimenPixels(R.dimen.dp140) } ?: 0 }

    /**
     * On a tap it shows the detail group, hides the hint and uses the entry's x as an index into
     * historyList, so a point at x = 2.7 truncates to index 2.
     */
    val chartValueListener = object : OnChartValueSelectedListener {
        override fun onValueSelected(e: Entry, h: Highlight?) {
            binding.cslGroupDetail.isVisible = true
            binding.tvTapToSee.isInvisible = true
            val index = e.x.toInt()
            val list = viewModel.historyList.value
            // Publish the record under the tapped chart point
            if (list != null && list.isNotEmpty() && index < list.size) {
                (viewModel.bloodSugarDraft as MutableLiveData<Any?>).value = list[index]
            }
        }

        // Only hides the detail group and keeps its space in the layout, then shows the tap hint
        // again.
        override fun onNothingSelected() {
            binding.cslGroupDetail.invisible()
            binding.tvTapToSee.show()
        }
    }

    companion object Factory {
        const val INITIAL_ZERO = 0

        /**
         * The id is stored in the fragment arguments, which Android keeps across recreation, and
         * the "blood_sugar_id" key must match whatever reads them.
         */
        fun newInstance(sugarId: Long): BloodSugarDetailFragment2 {
            return BloodSugarDetailFragment2().apply {
                arguments = bundleOf("blood_sugar_id" to sugarId)
            }
        }

    }

    override fun onInitViews() {
        super.onInitViews()
        // Logs this event every time the views are initialised, including after recreation.
        Analytics.logEvent(requireContext(),"BloodSugarDetail")
        adapter = InfoHomeAdapter()
        binding.rvInfoRecommend.adapter = adapter
        adapter?.onItemClick = EventCollector(this)
        // Rewarded ad callbacks go to the view model, whose adLoading, rewardNotEarned and
        // rewardEarned are observed in onInitObservers.
        rewardHelper.listener = viewModel.adListener
        if (!RemoteFlags.adviceReward) {
            binding.layoutAd.isVisible = false
        }
        // Outside debug mode a spotlight is put on the share button. Because closeOnTouch is
        // false, it closes only when its inflated custom view is clicked.
        if (!sharePref.isDebugMode()) {
            val activity = requireActivity()
            fancyView = FancyShowCaseView.Builder(activity)
                .focusOn(binding.btnShare)
                .closeOnTouch(false)
                .customView(R.layout.layout_tutorial_share_record, object : OnViewInflateListener {
                    override fun onViewInflated(view: View) {
                        view.setOnClickListener { fancyView.hide() }
                    }
                })
                .enableAutoTextPosition()
                .build()
            fancyViewQueue = FancyShowCaseQueue().apply {
                add(fancyView)
                show()
            }
        } else if (6L == RemoteFlags.Notification.status && !sharePref.isLimitAdTracking()) {
            NotificationChoiceDialog().show(requireActivity().supportFragmentManager, NotificationChoiceDialog::class.java.simpleName)
        }

        // The description starts collapsed, and both btnState and ivDrop toggle it.
        binding.layoutDescription.isVisible = false
        if (!sharePref.isCacheExpired() && RemoteFlags.adviceReward) {
            binding.lnDataAdvice.apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    dp140Px
                ).also {
                    it.setMargins(0, 0, 0, 0)
                }
            }
        } else {
            binding.layoutAd.isVisible = false
            binding.lnDataAdvice.apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    dp140Px
                ).also {
                    it.setMargins(0, 0, 0, 0)
                }
            }
        }
        // The native ad block stays visible only if the cache is fresh, the remote flag is on and
        // the high floor setting is enabled.
        if (sharePref.isCacheExpired() || !RemoteFlags.adviceReward || !sharePref.isHighFloorEnabled()) {
            binding.layoutAds.root.isVisible = false
        }

        // The rating dialog opens on every view init when the device is not a test device and
        // sound is on.
        if (!sharePref.isTestDevice()) {
            if (sharePref.isSoundOn()) {
                RateUsDialog().apply {
                    arguments = bundleOf("value_setting" to false)
                }.show(childFragmentManager, RateUsDialog::class.java.simpleName)
            }
        }

        // When the rating was shown, the inter-reward countdown block is used; otherwise the
        // manual watch video button is used.
        if (sharePref.isRatingShown()) {
            binding.cslLoadInterReward.isVisible = true
            binding.btnWatchVideo.isVisible = false
        } else {
            binding.cslLoadInterReward.isVisible = false
            binding.btnWatchVideo.isVisible = true
        }
    }

    override fun onInitData() {
        // Opens the edit screen for the loaded record; nothing opens until it is loaded.
        binding.btnEdit.setOnClickListener {
            viewModel.bloodSugar.value?.let { sugar ->
                (requireActivity() as BloodSugarActivity).showFragment(
                    EditBloodSugarFragment().apply { arguments = bundleOf("arg_blood_sugar" to sugar) }
                )
            }
        }
        binding.btnShare.setOnClickListener { shareFile() }
        // The fragment is the dialog's DeleteFileListener, and onDeleteConfirmed below is where a
        // confirmation is handled.
        binding.btnDelete.setOnClickListener {
            DeleteFileDialog().show(childFragmentManager, DeleteFileDialog::class.java.simpleName)
        }
        // Back here finishes the whole activity rather than popping this fragment.
        binding.btnBack.setOnClickListener { requireActivity().finish() }
        // Both manual buttons cancel the countdown first, so the interstitial cannot fire while
        // the rewarded ad loads.
        binding.cslWatchAds.setDebouncedClickListener {
            isRewardVideo = false
            cancelCountdown()
            rewardHelper.loadAd()
        }
        binding.btnWatchVideo.setDebouncedClickListener {
            isRewardVideo = false
            cancelCountdown()
            rewardHelper.loadAd()
        }
        binding.btnState.setOnClickListener {
            binding.layoutDescription.isVisible = !binding.layoutDescription.isVisible
        }
        // Starts the inter-reward countdown once the advice is scrolled into view.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollProgressListener(this))
        // If an interstitial reward is loaded, it is shown with DetailWorkListener. Otherwise the
        // advice opens directly, deferred until the lifecycle is at least STARTED.
        binding.btnWatchAd.setDebouncedClickListener {
            if (rewardInter.rewardedAd != null) {
                cancelCountdown()
                rewardInter.showAd(requireActivity(), DetailWorkListener(this))
            } else {
                lifecycleScope.launchWhenStarted {
                    openDetailAdvice()
                }
            }
        }
        binding.btnCancelAds.setOnClickListener { binding.layoutAd.isVisible = false }
        binding.btnViewMoreAdvice.setOnClickListener { binding.layoutAd.isVisible = true }
        binding.ivDrop.setOnClickListener {
            binding.layoutDescription.isVisible = !binding.layoutDescription.isVisible
        }
        binding.lineChart.setOnChartValueSelectedListener(chartValueListener)
        // The native ad path resets the countdown views to the manual button before loading, and
        // it marks the reward as coming from this ad.
        binding.layoutAds.watchLayout.setDebouncedClickListener {
            isRewardVideo = true
            resetRewardViews()
            rewardHelper.loadAd()
        }
    }

    override fun onInitObservers() {
        viewModel.colorResId.observe(this, SugarTextColorObserver(this))
        viewModel.iconResId.observe(this, BackgroundResourceObserver(this))
        viewModel.bloodSugarType.observe(this, BloodSugarTypeObserver(this))
        viewModel.dateText.observe(this) { text ->
            binding.tvTime.text = text
        }
        // A null record or value shows an empty text. Otherwise the value is rounded to a tenth,
        // and the unit label is always mg/dL.
        viewModel.bloodSugar.observe(this) { bloodSugar ->
            binding.tvValue.text = bloodSugar?.value?.let { bloodsugar.core.BloodSugarData.roundToTenth(it) }?.toString().orEmpty()
            binding.tvUnitDetail.text = getString(R.string.str_str_mg_per_dl)
            // The chart shows the records of this record's type and range.
            lifecycleScope.launch { viewModel.getBloodSugars() }
        }
        viewModel.labelResId.observe(this, TargetRangeTitleUpdater(this))
        viewModel.levelStatus.observe(this, RecommendListHandler(this))
        viewModel.adLoading.observe(this) { isVisible ->
            binding.cslLoading.isVisible = isVisible
        }
        viewModel.rewardNotEarned.observe(this) { isVisible ->
            binding.cslWatchAds.isVisible = isVisible
        }
        viewModel.rewardEarned.observe(this, AdVisibilityObserver(this))
        viewModel.historyList.observe(this) { sugars ->
            binding.lineChart.isVisible = !sugars.isNullOrEmpty()
            lifecycleScope.launch(Dispatchers.IO) { sugarChartsContinuation(sugars, viewModel) }
        }
        viewModel.detail.observe(this, ChartObserver(this))
        viewModel.bloodSugarDraft.observe(this) { bloodSugar ->
            binding.cslGroupDetail.isVisible = bloodSugar != null
            bloodSugar?.let {
                lifecycleScope.launch(Dispatchers.IO) { InitInformationSelectedCoroutine(this@BloodSugarDetailFragment2, it).run() }
            }
        }
    }


    /**
     * The argument is divided by 1000, so it is treated as milliseconds. For example, 2500 shows 3
     * and 800 shows 1. At 1 the button is swapped for the loading view, and any exception while
     * updating is printed and swallowed.
     */
    override fun onCountdownTick(seconds: Long) {
        try {
            binding.btnWatchAd.text = getString(R.string.ad_is_start_in, ((seconds / 1000) + 1).toString())
            if(((seconds / 1000) + 1) == 1L) {
                binding.btnWatchAd.isVisible = false
                binding.cslLoading.isVisible = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If the reward fails, the countdown block is hidden and the user falls back to the manual
     * watch button.
     */
    override fun onRewardFailed() {
        binding.cslLoadInterReward.isVisible = false
        binding.btnWatchVideo.isVisible = true
    }

    override fun onRewardGranted() {
        openDetailAdvice()
    }

    /**
     * Puts the manual watch button back in place of the countdown block and stops the countdown.
     */
    fun resetRewardViews() {
        binding.cslLoadInterReward.hide()
        binding.btnWatchVideo.show()
        cancelCountdown()
    }

    /**
     * Hides the ad prompt before launching, and passes the current record, which may still be
     * null.
     */
    fun openDetailAdvice() {
        binding.layoutAd.isVisible = false
        // Navigate to DetailAdviceActivity
        startActivity(
            DetailAdviceActivity
                .createIntent(
                    context = requireContext(),
                    bloodSugarAdvice = viewModel.bloodSugar.value
                )
        )
    }

    private fun shareFile() {
        // Runs in lifecycleScope, so the export and dialog are cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch { ShareFileCoroutine(this@BloodSugarDetailFragment2).run() }
    }

    /**
     * Writes the shown record to a file and offers it in the share sheet.
     */
    class ShareFileCoroutine(private val fragment: BloodSugarDetailFragment2) {
        /**
         * The path is null when no record is loaded or the export gives none. In that case an
         * error string resource is passed to lr0.e together with the fragment.
         */
        suspend fun run() = with(fragment) {
            val path = viewModel.bloodSugar.value?.let { viewModel.repository.exportRecordFile(it) }
            if (path != null) {
                ShareBunkDialog
                    .ShareBunkDialogFactory.newInstance(path.absolutePath)
                    .show(childFragmentManager, null)
            } else {
                lr0.e(R.string.str_str_something_went_wrong, fragment)
            }
        }
    }

    override fun onDeleteConfirmed() {
        // The record is deleted on IO, and the activity is finished on Main even when no record
        // was loaded.
        lifecycleScope.launch(Dispatchers.IO) {
            val sugar = viewModel.bloodSugar.value

            if (sugar != null) {
                viewModel.repository.deleteRecord(sugar)
            }

            withContext(Dispatchers.Main) {
                (requireActivity() as BloodSugarActivity).finish()
            }
        }
    }


    /**
     * Delivered on the main thread, this reloads the record, and the bloodSugar observer then
     * refreshes the chart list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditBloodTypeEvent(event: BloodSugarChangeEvent) {
        lifecycleScope.launch { viewModel.getDetailBloodSugar() }
    }

    /**
     * Enabled from the start, so while registered it replaces the default back behaviour with
     * finishing the activity.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing before re-adding keeps a single registration, and because the most recently
        // added callback runs first, this one goes to the top after each resume.
        backCallback.remove()
        this.requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun createBinding(): LineChartDetailBinding {
        // Inflated without a parent, and the layout params come from the base class's handling of
        // the root.
        return LineChartDetailBinding.inflate(layoutInflater)
    }
}
