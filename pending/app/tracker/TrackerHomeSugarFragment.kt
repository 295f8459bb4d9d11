package app.tracker

import analytics.Analytics
import android.view.View
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.bloodsugar3.NoneBloodSugarItem
import bloodsugar.WrapBloodSugar
import com.bloodpressuretracker.heartrate.healthly.R
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.gms.internal.ads.lr0
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.ui.activities.bloodsugar.BloodSugarActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.TrackerHomeViewModel
import databinding.FragmentTrackerSugarBinding
import app.dialog2.LoadingDialog
import heartrate.BloodSugarChangedEvent
import extensions.hide
import extensions.invisible
import extensions.setDebouncedClickListener
import extensions.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.bloodpressure.model.AppModel
import nativead.BaseBigNativeAd
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.settings.AdSettings
import app.rewardedads.BaseRewardedAdManager
import share.ShareDialogFactory
import javax.inject.Inject
import app.ui.base.BaseFragment

class TrackerHomeSugarFragment : BaseFragment<FragmentTrackerSugarBinding>() {
    /**
     * Always true here, so this fragment subscribes to the event bus and onRecordSugarEvent
     * receives BloodSugarChangedEvent.
     */
    override fun usesEventBus() = adsEnabled
    private val adsEnabled: Boolean = true
    private val trackerViewModel by activityViewModels<TrackerHomeViewModel>()

    @Inject
    lateinit var rewardHelper: BaseRewardedAdManager

    override fun inflateBinding(): FragmentTrackerSugarBinding =
        FragmentTrackerSugarBinding.inflate(layoutInflater)

    override fun initViews() {
        super.initViews()
        Analytics.logEvent(requireContext(), "BloodSugarTracker")
        // When the adapter's data changes, the type filter goes back to "all types", the open
        // dropdown closes and the list reloads, so a stale type selection never hides the new
        // data.
        adapter.onDataUpdated = {
            viewModel.selectedType = NoneBloodSugarItem
            getTypeSpinner().text = requireContext().getString(R.string.str_str_all_type)
            popupWindow?.dismiss()
            viewModel.loadBloodSugars()
        }
        rewardHelper.listener = trackerViewModel.rewardListener
    }

    override val bigNativeAd: BaseBigNativeAd
        get() {
            return binding.bigNativeTemplate
        }

    override fun getRecyclerView(): RecyclerView {
        return binding.rcvHistory
    }

    override fun onItemSelected(appModel: AppModel) {
    }

    override fun onDataChanged() {
    }

    override fun getTypeSpinner(): TextView {
        return binding.spinnerType
    }

    override fun setSelectedItem(appModel: AppModel) {
        // Only WrapBloodSugar is accepted; any other AppModel fails the cast with
        // ClassCastException.
        viewModel.selectedSugar = appModel as WrapBloodSugar
    }


    override fun observeViewModel() {
        super.observeViewModel()
        with(App.instance.nativeManager) {
            // Each native-ad event re-shows the ad in this fragment.
            liveDataEvent.observe(this@TrackerHomeSugarFragment) {
                showNativeAd()
            }
        }
        trackerViewModel.selectedFilter.observe(this) {
            it?.run {
                viewModel.setFilter(it)
            }
        }
        viewModel.stressValue.observe(this, StressValueUpdater(this))
        viewModel.secondFloatText.observe(this, SecondFloatTextUpdater(this))
        viewModel.thirdFloatText.observe(this, ThirdFloatTextUpdater(this))
        viewModel.floatValueText.observe(this, FloatValueTextUpdater(this))
        viewModel.textColor.observe(this, TextColorAction(this))
        viewModel.backgroundTint.observe(this, BackgroundTintSetter(this))
        viewModel.statusText.observe(this, SetStatusTextAction(this))
        viewModel.backgroundRes.observe(this, SetBackgroundResAction(this))
        viewModel.sugarList.observe(this, SugarListObserver(this))
        viewModel.sugarOrder.observe(this, SugarOrderObserver(this))
        viewModel.sugarChart.observe(this, SugarChartObserver(this))
        viewModel.selectedSugarEvent.observe(this) {
            it?.run {
                // Setting the selected sugar runs on the IO dispatcher, off the main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.setSelectedSugar(this@run)
                }
            }
        }


        trackerViewModel.isLoadingFailed.observe(this) { isLoadingFailed ->
            if (isLoadingFailed) {
                lr0.e(R.string.str_str_cannot_load_ad, this@TrackerHomeSugarFragment)
                trackerViewModel.clearRewardEvents()
            }
        }
        // After a reward, the watched state is saved and the ad prompt hidden before the reward
        // events are cleared and the add screen opens with the current filter.
        trackerViewModel.shouldShow.observe(this) { shouldShow ->
            if (shouldShow) {
                sharePref.markAdWatched()
                binding.layoutAds.root.isVisible = false
                trackerViewModel.clearRewardEvents()
                startActivity(
                    BloodSugarActivity.Launcher.createIntent(
                        requireActivity(),
                        type = 1,
                        fromType = viewModel.filter
                    )
                )
            }
        }
        // Only true shows the dialog; false or null both end the loading state.
        trackerViewModel.isShowLoading.observe(this) { isShowLoading ->
            when (isShowLoading) {
                true -> LoadingDialog().showDialog(childFragmentManager, LoadingDialog::class.java.simpleName)
                else -> trackerViewModel.onLoadingFinished()
            }
        }
    }


    /**
     * NoneBloodSugarItem goes first, so the "all types" entry always sits at the top of the
     * dropdown, ahead of the given types; with an empty input it is the only entry.
     */
    override fun toAppModels(bloodSugarTypes: List<Any>): MutableList<Any> =
        ArrayList<Any>().apply {
            add(NoneBloodSugarItem)
            addAll(bloodSugarTypes)
        }

    override fun getDropDownView(): View {
        return binding.tvDropDown
    }

    override fun bindClickListeners() {
        super.bindClickListeners()
        binding.btnAddRecordNow.setDebouncedClickListener {
            this.openAddRecord(this)
        }
        binding.fabAction.setDebouncedClickListener {
            this.openAddRecord(this)
        }
        binding.btnViewAnalysis.setDebouncedClickListener {
            withBaseActivity {
                openBloodSugarType(BloodSugarActionEnum.OPEN_ANALYSIS_SUGAR)
            }
        }
        binding.btnViewHistory.setDebouncedClickListener {
            withBaseActivity {
                openBloodSugarType(BloodSugarActionEnum.OPEN_HISTORY_SUGAR)
            }
        }

        binding.chartBloodPressure.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight?) {
                binding.cslValueDetail.isVisible = true
                binding.tvTapToSee.isInvisible = true

                // The entry's x is truncated to an Int and passed as the period, e.g. x = 3.0
                // selects period 3.
                viewModel.setPeriod(e.x.toInt())
            }

            override fun onNothingSelected() {
                binding.cslValueDetail.invisible()
                binding.tvTapToSee.show()
            }
        })

        binding.cslValueDetail.setDebouncedClickListener {
            withBaseActivity {
                loadingState(BloodSugarActionEnum.ANALYSIS_SUGAR, viewModel.selectedType)
            }
        }

        binding.layoutAds.cslWatchAds.setDebouncedClickListener {
            // makes sure the shared tracker view model is created
            trackerViewModel
            rewardHelper.loadAd()
        }
    }


    override fun onEditItem(appModel: AppModel) {
        withBaseActivity {
            // Same cast as above; the record is opened for editing by its id.
            val wrapBloodSugar = appModel as WrapBloodSugar
            startActivity(
                BloodSugarActivity.Launcher.createIntent(requireContext(), wrapBloodSugar.bloodSugar.id, 4)
            )
        }
    }

    override fun onEmpty() {
    }

    override fun onListUpdated() {
    }


    /**
     * The delete runs before the refresh, so the reloaded list no longer holds the removed item.
     * This scope is not tied to the fragment's lifecycle.
     */
    override fun requestDeleteItem() {
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.delete()
            viewModel.refresh()
        }
    }

    override fun shareItemBlood(appModel: AppModel) {
        lifecycleScope.launch(Dispatchers.IO) {
            // The file is built on IO, and the UI work moves back to Main. A null result shows an
            // error instead of the share dialog.
            val bunk = viewModel.repository.shareFile((appModel as WrapBloodSugar).bloodSugar)
            withContext(Dispatchers.Main) {
                when (bunk) {
                    null -> {
                        lr0.e(R.string.str_str_something_went_wrong, this@TrackerHomeSugarFragment)
                    }

                    else -> {
                        ShareDialogFactory.newInstance(
                            bunk.absolutePath
                        ).showDialog(childFragmentManager, null)
                    }
                }
            }

        }
    }

    @Inject
    lateinit var sharePref: AdSettings

    fun openAddRecord(fragment: TrackerHomeSugarFragment) {
        run {
            //open new add screen
            fragment.startActivity(
                BloodSugarActivity.Launcher.createIntent(fragment.requireActivity(), type = 3)
            )
        }
    }

    /**
     * Delivered on the main thread; every sugar change reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordSugarEvent(event: BloodSugarChangedEvent) {
        viewModel.loadBloodSugars()
    }

    override fun onResume() {
        super.onResume()
        // The premium check runs after the watch-ads check, so for premium users the ad prompt
        // ends hidden even when watching ads is due.
        sharePref.shouldShowWatchAds().let {
            if (it) {
                binding.layoutAds.root.show()
            } else {
                binding.layoutAds.root.hide()
            }
        }
        sharePref.isCacheExpired().let {
            if (it) {
                binding.bigNativeTemplate.hideAd()
                binding.layoutAds.root.hide()
            }
        }
    }
}
