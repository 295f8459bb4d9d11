/*
 * Shows the blood sugar section of the tracker home screen by wiring the base fragment's list,
 * chart and type dropdown to views in its binding, and by sending record actions to
 * BloodSugarActivity. Readings and statistics flow from sugarViewModel LiveData into small
 * observer objects, while the activity-scoped trackerViewModel supplies the date range filter and
 * the rewarded-ad state. A rewarded ad started from the watch layout, once earned, toggles the ad
 * setting, hides the ad layout and opens the activity with the current filter. Record changes
 * posted on the EventBus reload the list, and onResume decides whether the ad layout is visible.
 */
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
import app.bloodsugar2.bloodSugarDeleteSelectedContinuation
import app.bloodsugar3.BloodSugarWithType as WrapBloodSugar
import com.bloodpressuretracker.heartrate.healthly.R
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.gms.internal.ads.lr0
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.ui.activities.bloodsugar.BloodSugarActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.TrackerHomeViewModel
import app.binding.FragmentTrackerSugarBinding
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
import model.placeholder.NativeAdListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.settings.AdSettings
import app.rewardedads.BaseRewardedAdManager
import dialog.ShareBunkDialog
import javax.inject.Inject
import app.ui.bloodsugar.AbstractBloodSugarFragment

class TrackerHomeSugarFragment : AbstractBloodSugarFragment<FragmentTrackerSugarBinding>() {
    /**
     * Returns adsEnabled, which is always true, so the fragment takes part in EventBus delivery
     * and onRecordSugarEvent receives BloodSugarChangedEvent.
     */
    override fun usesEventBus() = adsEnabled
    private val adsEnabled: Boolean = true
    /**
     * activityViewModels shares one instance with the host activity and its other fragments, so
     * the selected range and the ad state seen here are the activity's own.
     */
    private val trackerViewModel by activityViewModels<TrackerHomeViewModel>()

    @Inject
    lateinit var rewardHelper: BaseRewardedAdManager

    override fun createBinding(): FragmentTrackerSugarBinding =
        FragmentTrackerSugarBinding.inflate(layoutInflater)

    override fun onInitViews() {
        super.onInitViews()
        Analytics.logEvent(requireContext(), "BloodSugarTracker")
        // Picking "all types" in the dropdown sets the type filter back to all types, closes the
        // dropdown and reloads the list.
        adapter.onAllClick = {
            sugarViewModel.selectedType = NoneBloodSugarItem
            getTitleView().text = requireContext().getString(R.string.str_str_all_type)
            popupWindow?.dismiss()
            sugarViewModel.loadBloodSugars()
        }
        // The reward helper reports its events to the shared view model's listener, which is what
        // feeds the adLoading, adClosed and rewardEarned observers set up in onInitObservers.
        rewardHelper.listener = trackerViewModel.adListener
    }

    override fun getNativeAd(): NativeAdListener {
        return binding.bigNativeTemplate
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rcvHistory
    }

    override fun onModelSaved(appModel: AppModel) {
    }

    override fun onAddRecord() {
    }

    override fun getTitleView(): TextView {
        return binding.spinnerType
    }

    override fun onModelSelected(appModel: AppModel) {
        // The cast assumes every model handed over by the list is a WrapBloodSugar; any other
        // AppModel throws ClassCastException.
        sugarViewModel.selectedBloodModel = appModel as WrapBloodSugar
    }


    override fun onInitObservers() {
        super.onInitObservers()
        with(App.instance.nativeManager) {
            // Each time the native ad manager reports a failure, another native ad load is
            // started.
            adFailedState.observe(this@TrackerHomeSugarFragment) {
                loadNativeAds()
            }
        }
        // A null range is ignored; a non-null one becomes the blood sugar filter.
        trackerViewModel.selectedRangeLive.observe(this) {
            it?.run {
                sugarViewModel.setFilter(it)
            }
        }
        // Each statistic, color and list LiveData gets its own observer object built around this
        // fragment.
        sugarViewModel.latestLiveData.observe(this, StressValueUpdater(this))
        sugarViewModel.highestLiveData.observe(this, SecondFloatTextUpdater(this))
        sugarViewModel.lowestLiveData.observe(this, ThirdFloatTextUpdater(this))
        sugarViewModel.averageLiveData.observe(this, FloatValueTextUpdater(this))
        sugarViewModel.textColorLiveData.observe(this, TextColorAction(this))
        sugarViewModel.backgroundColorLiveData.observe(this, BackgroundTintSetter(this))
        sugarViewModel.countLiveData.observe(this, SetStatusTextAction(this))
        sugarViewModel.colorResLiveData.observe(this, SetBackgroundResAction(this))
        sugarViewModel.bloodSugarsLiveData.observe(this, SugarListObserver(this))
        sugarViewModel.filterLiveData.observe(this, SugarOrderObserver(this))
        sugarViewModel.sugars.observe(this, SugarChartObserver(this))
        sugarViewModel.charts.observe(this) {
            // Chart data is handled in the fragment's lifecycle scope, so that work is cancelled
            // when the fragment is destroyed.
            lifecycleScope.launch { observeBloodSugars(it) }
        }
        sugarViewModel.selectedSugar.observe(this) {
            it?.run {
                // Details for a selected reading are built on the IO dispatcher; a null selection
                // is skipped.
                lifecycleScope.launch(Dispatchers.IO) {
                    InformationSelectedCoroutine(this@TrackerHomeSugarFragment, this@run).run()
                }
            }
        }


        trackerViewModel.adClosed.observe(this) { isLoadingFailed ->
            if (isLoadingFailed) {
                lr0.e(R.string.str_str_cannot_load_ad, this@TrackerHomeSugarFragment)
                trackerViewModel.resetLoadingStates()
            }
        }
        trackerViewModel.rewardEarned.observe(this) { shouldShow ->
            if (shouldShow) {
                sharePref.toggleNotification()
                binding.layoutAds.root.isVisible = false
                trackerViewModel.resetLoadingStates()
                startActivity(
                    BloodSugarActivity.Launcher.createIntent(
                        requireActivity(),
                        action = 1,
                        order = sugarViewModel.filter
                    )
                )
            }
        }
        trackerViewModel.adLoading.observe(this) { isShowLoading ->
            when (isShowLoading) {
                true -> LoadingDialog().showDialog(childFragmentManager, LoadingDialog::class.java.simpleName)
                else -> trackerViewModel.postRefreshEvent()
            }
        }
    }


    /**
     * The all-types item is always placed first, so three given types produce a list of four
     * entries.
     */
    override fun toAppModels(bloodSugarTypes: List<AppModel>): MutableList<AppModel> =
        ArrayList<AppModel>().apply {
            add(NoneBloodSugarItem)
            addAll(bloodSugarTypes)
        }

    override fun getPlaceholderView(): View {
        return binding.tvDropDown
    }

    override fun onInitData() {
        super.onInitData()
        // The add-record button and the floating action button open the add screen in the same
        // way.
        binding.btnAddRecordNow.setDebouncedClickListener {
            this.openAddRecord(this)
        }
        binding.fabAction.setDebouncedClickListener {
            this.openAddRecord(this)
        }
        binding.btnViewAnalysis.setDebouncedClickListener {
            withBaseActivity(OpenBloodSugarTypeOneLambda(this))
        }
        binding.btnViewHistory.setDebouncedClickListener {
            withBaseActivity(OpenBloodSugarTypeTwoLambda(this))
        }

        binding.chartBloodPressure.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight?) {
                binding.cslValueDetail.isVisible = true
                binding.tvTapToSee.isInvisible = true

                // The entry's x value is truncated to an Int and used as the selected index, so x
                // = 2.7 selects 2.
                sugarViewModel.selectSugar(e.x.toInt())
            }

            override fun onNothingSelected() {
                // The detail panel keeps its space while hidden, and the tap hint comes back.
                binding.cslValueDetail.invisible()
                binding.tvTapToSee.show()
            }
        })

        binding.cslValueDetail.setDebouncedClickListener {
            withBaseActivity(BloodSugarActivityLauncher(this))
        }

        binding.layoutAds.watchLayout.setDebouncedClickListener {
            // makes sure the shared tracker view model is created
            trackerViewModel
            rewardHelper.loadAd()
        }
    }


    override fun onModelEdited(appModel: AppModel) {
        withBaseActivity {
            val wrapBloodSugar = appModel as WrapBloodSugar
            startActivity(
                BloodSugarActivity.Launcher.createIntent(requireContext(), wrapBloodSugar.bloodSugar.id, 4)
            )
        }
    }

    override fun onSyncComplete() {
    }

    override fun onEmptyState() {
    }


    override fun onRefreshRequested() {
        CoroutineScope(Dispatchers.Main).launch {
            // This call runs first, and refresh starts only after it returns.
            bloodSugarDeleteSelectedContinuation(sugarViewModel)
            sugarViewModel.refresh()
        }
    }

    override fun onModelDeleted(appModel: AppModel) {
        // The export runs on the IO dispatcher and its result is handled on Main, because dialogs
        // and messages must be shown from the main thread; a null file shows an error, otherwise
        // the share dialog gets the file's absolute path.
        lifecycleScope.launch(Dispatchers.IO) {
            val bunk = sugarViewModel.repository.exportRecordFile((appModel as WrapBloodSugar).bloodSugar)
            withContext(Dispatchers.Main) {
                when (bunk) {
                    null -> {
                        lr0.e(R.string.str_str_something_went_wrong, this@TrackerHomeSugarFragment)
                    }

                    else -> {
                        ShareBunkDialog.ShareBunkDialogFactory.newInstance(
                            bunk.absolutePath
                        ).show(childFragmentManager, null)
                    }
                }
            }

        }
    }

    @Inject
    lateinit var sharePref: AdSettings

    /**
     * Opens the add screen with action 3, starting the activity from the fragment passed in rather
     * than from this one.
     */
    fun openAddRecord(fragment: TrackerHomeSugarFragment) {
        run {
            //open new add screen
            fragment.startActivity(
                BloodSugarActivity.Launcher.createIntent(fragment.requireActivity(), action = 3)
            )
        }
    }

    /**
     * MAIN thread mode delivers the event on the main thread, whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordSugarEvent(event: BloodSugarChangedEvent) {
        sugarViewModel.loadBloodSugars()
    }

    override fun onResume() {
        super.onResume()
        // The ad layout is shown only when isFirstRun returns true and hidden otherwise.
        sharePref.isFirstRun().let {
            if (it) {
                binding.layoutAds.root.show()
            } else {
                binding.layoutAds.root.hide()
            }
        }
        // An expired cache marks the native template as failed and hides the ad layout, overriding
        // the first-run choice made just above.
        sharePref.isCacheExpired().let {
            if (it) {
                binding.bigNativeTemplate.onAdFailed()
                binding.layoutAds.root.hide()
            }
        }
    }
}
