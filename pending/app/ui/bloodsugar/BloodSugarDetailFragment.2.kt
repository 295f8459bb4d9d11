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
import common.AppConfig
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
import ui.gauge.FancyShowCaseQueue
import ui.gauge.FancyShowCaseView
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popup.DetailBloodPressFragmentDialog

class BloodSugarDetailFragment : HiltFragmentBaseR<LineChartDetailBinding>(), DeleteFileDialog.DeleteFileListener {
    lateinit var rewardHelper: BaseRewardedAdManager
    lateinit var sharePref: AdSettings
    lateinit var fancyView: FancyShowCaseView
    var fancyViewQueue: FancyShowCaseQueue? = null
    var isTutorialPending = false
    var adapter: InfoHomeAdapter? = null
    var isRewardVideo = false
    val viewModel: SugarDetailViewModel by viewModels()
    val valueFormatter by lazy { RecommendAdapter() }

    /**
     * Lazy caches its first result, so a read while detached stores 0 for the fragment's lifetime.
     */
    private val dp8Px by lazy { context?.let { getDimenPixels(R.dimen.dp8, it) } ?: 0 }
    private val dp20Px by lazy { context?.let { getDimenPixels(R.dimen.dp20, it) } ?: 0 }
    private val dp30Px by lazy { context?.let { getDimenPixels(R.dimen.dp30, it) } ?: 0 }
    private val dp200Px by lazy { context?.let { getDimenPixels(R.dimen.dp200, it) } ?: 0 }
    private val dp140Px by lazy { context?.let { getDimenPixels(R.dimen.dp140, it) } ?: 0 }

    val chartValueListener = object : OnChartValueSelectedListener {
        override fun onValueSelected(e: Entry, h: Highlight?) {
            binding.cslGroupDetail.isVisible = true
            binding.tvTapToSee.isInvisible = true
            // Chart x values are used directly as positions in historyList, so points must be
            // plotted at x = 0, 1, 2… in list order; tapping x = 2.0 publishes list[2].
            val index = e.x.toInt()
            // With no list, an empty list or an index past the end, the draft keeps its previous
            // value even though the detail group has just been shown.
            val list = viewModel.historyList.value
            // Publish the record under the tapped chart point
            if (list != null && list.isNotEmpty() && index < list.size) {
                (viewModel.bloodSugarDraft as MutableLiveData<Any?>).value = list[index]
            }
        }

        override fun onNothingSelected() {
            binding.cslGroupDetail.invisible()
            binding.tvTapToSee.show()
        }
    }

    companion object {

        /**
         * The edit button reads this id through requireArguments(), so the fragment must be
         * created here; without the key getLong yields 0.
         */
        fun newInstance(sugarId: Long): BloodSugarDetailFragment {
            return BloodSugarDetailFragment().apply {
                arguments = bundleOf("blood_sugar_id" to sugarId)
            }
        }

    }

    override fun onInitViews() {
        super.onInitViews()
        Analytics.logEvent(requireContext(),"BloodSugarDetail")
        adapter = InfoHomeAdapter()
        binding.rvInfoRecommend.adapter = adapter
        adapter?.onItemClick = {
            openDetailAdvice()
        }
        rewardHelper.listener = viewModel.rewardListener
        if (!AppConfig.isFullVersion) {
            binding.layoutAd.isVisible = false
        }
        // The share tutorial takes precedence; the detail dialog shows only once the tutorial has
        // been seen and the tier is 6.
        if (!sharePref.isDebugMode()) {
            val activity = requireActivity()
            fancyView = FancyShowCaseView.Builder(activity)
                .focusOn(binding.btnShare)
                .closeOnTouch(false)
                .customView(R.layout.layout_tutorial_share_record, object : OnViewInflateListener {
                    override fun onViewInflated(view: View) {
                        // closeOnTouch(false) leaves tapping the inflated tutorial view as the
                        // only way to dismiss it.
                        view.setOnClickListener { fancyView.hide() }
                    }
                })
                .enableAutoTextPosition()
                .build()
            fancyViewQueue = FancyShowCaseQueue().apply {
                add(fancyView)
                show()
            }
        } else if (6L == AppConfig.Tier.value && !sharePref.isDetailDialogShown()) {
            DetailBloodPressFragmentDialog().show(requireActivity().supportFragmentManager, DetailBloodPressFragmentDialog::class.java.simpleName)
        }

        // The description starts collapsed; btnState and ivDrop both toggle it.
        binding.layoutDescription.isVisible = false
        // Both branches use the same 140dp advice height; only the else branch also hides the ad
        // layout.
        if (!sharePref.isCacheExpired() && AppConfig.isFullVersion) {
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
        // Any one of premium, non-full version or native ads disabled hides the native ad block.
        if (sharePref.isCacheExpired() || !AppConfig.isFullVersion || !sharePref.isNativeAdEnabled()) {
            binding.layoutAds.root.isVisible = false
        }

        if (!sharePref.isTestDevice()) {
            if (sharePref.isSoundOn()) {
                RateUsDialog().apply {
                    arguments = bundleOf("value_setting" to false)
                }.show(childFragmentManager, RateUsDialog::class.java.simpleName)
            }
        }

        // Exactly one of the inter-reward loader and the watch-video button is visible.
        if (sharePref.useInterReward()) {
            binding.cslLoadInterReward.isVisible = true
            binding.btnWatchVideo.isVisible = false
        } else {
            binding.cslLoadInterReward.isVisible = false
            binding.btnWatchVideo.isVisible = true
        }
    }

    override fun initListener() {
        // Passes the same id on so the edit screen opens this record.
        binding.btnEdit.setOnClickListener {
            startActivity(
                Intent(requireContext(), BloodSugarActivity::class.java)
                    .putExtra("blood_sugar_id", requireArguments().getLong("blood_sugar_id"))
            )
        }
        binding.btnShare.setOnClickListener { shareFile() }
        binding.btnDelete.setOnClickListener {
            DeleteFileDialog().show(childFragmentManager, DeleteFileDialog::class.java.simpleName)
        }
        binding.btnBack.setOnClickListener { requireActivity().finish() }
        // false marks a request from the main watch buttons; the native ad block sets true.
        binding.cslWatchAds.setDebouncedClickListener {
            isRewardVideo = false
            onRewardVideoRequested()
            rewardHelper.requestAd()
        }
        binding.btnWatchVideo.setDebouncedClickListener {
            isRewardVideo = false
            onRewardVideoRequested()
            rewardHelper.requestAd()
        }
        binding.btnState.setOnClickListener {
            binding.layoutDescription.isVisible = !binding.layoutDescription.isVisible
        }
        // Flips once on the first scroll below the top and is never cleared here.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            if (!isTutorialPending && binding.scrollView.scrollY > 0) {
                isTutorialPending = true
            }
        }
        binding.btnWatchAd.setDebouncedClickListener {
            // With a loaded ad, advice opens from the ad callback; otherwise it opens without an
            // ad once the lifecycle reaches STARTED.
            if (rewardedAdManager.rewardedAd != null) {
                onRewardVideoRequested()
                rewardedAdManager.showAd(requireActivity()) {
                    openDetailAdvice()
                }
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
        binding.chartRange.setOnChartValueSelectedListener(chartValueListener)
        binding.layoutAds.cslWatchAds.setDebouncedClickListener {
            isRewardVideo = true
            resetRewardViews()
            rewardHelper.requestAd()
        }
    }

    override fun onInitObservers() {
        viewModel.colorResId.observe(this) { colorRes ->
            binding.btnState.setBackgroundResource(colorRes)
        }
        viewModel.iconResId.observe(this) { resId ->
            binding.ivDrop.setImageResource(resId)
        }
        viewModel.bloodSugarType.observe(this) { typeId ->
            binding.tvStateChartDetail.setText(typeId)
        }
        viewModel.dateText.observe(this) { text ->
            binding.tvTime.text = text
        }
        viewModel.bloodSugar.observe(this) { bloodSugar ->
            binding.tvValue.text = bloodSugar?.value?.toString().orEmpty()
            binding.tvUnitDetail.text = bloodSugar?.sugarUnit
        }
        viewModel.labelResId.observe(this) { resId ->
            binding.tvLabel.setText(resId)
        }
        viewModel.levelStatus.observe(this) { status ->
            binding.tvDataAdvice.text = status
            // Advice text is hidden when the status is null or empty.
            binding.lnDataAdvice.isVisible = !status.isNullOrEmpty()
        }
        viewModel.isLoadingVisible.observe(this) { isVisible ->
            binding.cslLoading.isVisible = isVisible
        }
        viewModel.isWatchAdsVisible.observe(this) { isVisible ->
            binding.cslWatchAds.isVisible = isVisible
        }
        viewModel.isRewardReady.observe(this) { isReady ->
            binding.btnWatchAd.isVisible = isReady
        }
        viewModel.historyList.observe(this) { sugars ->
            binding.chartRange.isVisible = !sugars.isNullOrEmpty()
        }
        viewModel.detail.observe(this) {
            binding.chartRange.notifyDataSetChanged()
            binding.chartRange.invalidate()
        }
        viewModel.bloodSugarDraft.observe(this) { bloodSugar ->
            binding.cslGroupDetail.isVisible = bloodSugar != null
        }
    }


    /**
     * The value is treated as milliseconds and rounded up to whole seconds: 2500 shows 3, 999
     * shows 1.
     */
    override fun onCountdownTick(seconds: Long) {
        try {
            binding.btnWatchAd.text = getString(R.string.ad_is_start_in, ((seconds / 1000) + 1).toString())
            // When the display reaches 1 (under 1000 ms left), the button gives way to the loading
            // spinner.
            if(((seconds / 1000) + 1) == 1L) {
                binding.btnWatchAd.isVisible = false
                binding.cslLoading.isVisible = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRewardFailed() {
        binding.cslLoadInterReward.isVisible = false
        binding.btnWatchVideo.isVisible = true
    }

    override fun onRewardGranted() {
        openDetailAdvice()
    }

    fun resetRewardViews() {
        binding.cslLoadInterReward.hide()
        binding.btnWatchVideo.show()
        onRewardVideoRequested()
    }

    fun openDetailAdvice() {
        // Hides the ad overlay before leaving so it is closed on return.
        binding.layoutAd.isVisible = false
        // Navigate to DetailAdviceActivity
        startActivity(
            DetailAdviceActivity
                .buildIntent(
                    context = requireContext(),
                    adviceText = viewModel.bloodSugar.value
                )
        )
    }

    private fun shareFile() {
        lifecycleScope.launch {
            // path is null when no record is loaded or no file was created, and the error message
            // is shown.
            val path = viewModel.bloodSugar.value?.let { viewModel.repository.createShareFile(it) }
            if (path != null) {
                ShareBunkDialog
                    .ShareBunkDialogFactory.newInstance(path.absolutePath)
                    .show(childFragmentManager, null)
            } else {
                lr0.e(R.string.str_str_something_went_wrong, this@BloodSugarDetailFragment)
            }
        }
    }

    override fun onConfirmDelete() {
        // Deletion runs on IO; finishing must go back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val sugar = viewModel.bloodSugar.value

            if (sugar != null) {
                viewModel.repository.deleteBloodSugar(sugar)
            }

            // The activity finishes even when no record was loaded. The cast throws unless the
            // host is BloodSugarActivity.
            withContext(Dispatchers.Main) {
                (requireActivity() as BloodSugarActivity).finish()
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditBloodTypeEvent(event: BloodSugarChangeEvent) {
        viewModel.recalculateTimeAndMarker()
    }

    override fun onResume() {
        super.onResume()
        // Tied to this fragment's lifecycle, so it is removed on destroy; back closes the activity
        // instead of popping the fragment.
        this.requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
    }

    override fun createBinding(): ViewBinding {
        return LineChartDetailBinding.inflate(layoutInflater)
    }
}
