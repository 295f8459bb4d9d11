/*
 * Shows blood pressure readings for a chosen range as a chart, three summary numbers, a
 * recent-records list and a detail panel for one reading. The range comes from the activity-scoped
 * TrackerHomeViewModel. The observer of that range sets TrackViewModel.currentOrder, calls
 * refresh() and then runs FetchDataJob. Each LiveData observer then copies its value into the
 * bound views. A rewarded-ad flow also goes through the shared view model: its loading, failure
 * and reward values drive a loading dialog, a message and the opening of BloodChartActivity with
 * the current range. The base-class hooks handle list selection, clicks, long clicks and reloads.
 */
package app.tracker

import android.content.Intent

import androidx.activity.p_2
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0
import com.torvozo.bloodpressurepro.App
import app.model.BloodPressureRecord as WrapBlood
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.BloodChartActivity
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.DetailBloodHistoryActivity
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.PlusAddRecordActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.TrackerHomeViewModel
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.TrackViewModel

import app.dialog2.LoadingDialog
import app.binding.FragmentTrackerBloodBinding
import app.rewardedads.BaseRewardedAdManager
import app.settings.AdSettings
import app.bloodpressure.model.AppModel
import app.bloodpressure.coroutines.FetchDataJob
import app.ui2.PopupClickListener
import app.ui3.BloodPressureData
import model.placeholder.NativeAdListener
import analytics.Analytics
import extensions.invisible
import extensions.setDebouncedClickListener
import extensions.show
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TrackerBloodFragment : BaseTrackerFragment<FragmentTrackerBloodBinding>() {
    override val showAds: Boolean = true
    /**
     * Scoped to the host activity, so the selected range and the ad state are shared with the
     * activity and its other fragments.
     */
    private val trackerHomeViewModel by activityViewModels<TrackerHomeViewModel>()
    /**
     * Scoped to this fragment; holds the current range, the loaded records and the reading shown
     * in the detail panel.
     */
    val trackViewModel by viewModels<TrackViewModel>()

    @Inject
    lateinit var sharePref: AdSettings

    @Inject
    lateinit var rewardHelper: BaseRewardedAdManager
    /**
     * The large native ad template in this layout is the ad slot handed to the base class.
     */
    override fun getNativeAd(): NativeAdListener {
        return binding.bigNativeTemplate
    }

    override fun onInitViews() {
        super.onInitViews()
        Analytics.logEvent(requireContext(), "BloodPressureTracker")
        // The rewarded ad manager reports to the listener owned by the activity-scoped view model,
        // not to this fragment.
        rewardHelper.listener = trackerHomeViewModel.adListener
    }

    override fun onInitData() {
        binding.spinnerType.setOnClickListener(PopupClickListener(
            this, 3
        ))
        binding.btnAddRecordNow.setDebouncedClickListener {
            startActivity(
                (PlusAddRecordActivity.createIntent(requireActivity()))
            )
        }
        binding.fabAction.setDebouncedClickListener {
            startActivity(
                (PlusAddRecordActivity.createIntent(requireActivity()))
            )
        }
        binding.btnViewAnalysis.setDebouncedClickListener {
            withBaseActivity {
                val intent = Intent(requireActivity(), BloodChartActivity::class.java)
                // Passes the range currently shown, so the chart screen opens on the same range.
                intent.putExtra("bundle_order", trackViewModel.currentOrder)
                startActivity(intent)
            }
        }
        binding.btnViewHistory.setDebouncedClickListener {
            withBaseActivity(OpenHistoryAction(this))
        }
        binding.chartBloodPressure.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                // Selecting a point swaps the "tap to see" hint for the detail panel;
                // onNothingSelected swaps them back.
                binding.cslValueDetail.isVisible = true
                binding.tvTapToSee.isInvisible = true
                val model = trackViewModel
                // The entry's x value is the index of the reading in the list
                val index = e.x.toInt()
                val records = model.allRecords
                // Out-of-range indexes are ignored: with 3 records, x = 3 gives index 3, which is
                // not below 3, so nothing is posted. postValue delivers on the main thread later,
                // and the lastRecord observer then fills the panel.
                if (records.isNotEmpty() && index < records.size) {
                    model.lastRecord.postValue(records[index])
                }
            }

            override fun onNothingSelected() {
                binding.cslValueDetail.invisible()
                binding.tvTapToSee.show()
            }
        })
        binding.cslValueDetail.setDebouncedClickListener {
            withBaseActivity {
                // A tap on the panel does nothing until a reading has been chosen, because
                // lastRecord is still null.
                trackViewModel.lastRecord.value?.let {
                    startActivity(DetailBloodHistoryActivity.Launcher.createIntent(requireActivity(), it, false))
                }
            }
        }
        binding.layoutAds.watchLayout.setDebouncedClickListener {
            // The result of this load is handled by the observers of adClosedLive,
            // rewardEarnedLive and adLoadingLive below.
            rewardHelper.loadAd()
        }
    }


    override fun onInitObservers() {
        super.onInitObservers()
        // Each time the native ad manager reports a failure, the native ad is requested again.
        App.adManager.nativeManager.adFailedState.observe(this) {
            loadNativeAds()
        }
        this.trackerHomeViewModel.selectedRangeLive.observe(this) {
            val model = trackViewModel
            // The work runs in the view model's scope, so it is not tied to this fragment's
            // lifecycle. currentOrder is set before refresh(), so the chart button and the reward
            // path read the new range.
            model.viewModelScope.launch(Dispatchers.IO) {
                model.currentOrder = it
                model.refresh()
                // refresh() only removes the records picked for deletion; the range's records, chart
                // and averages are loaded by FetchDataJob, on the main thread its LiveData needs.
                withContext(Dispatchers.Main) { FetchDataJob(model, it).run() }
            }
        }
        trackViewModel.editMode.observe(this) {
            lifecycleScope.launchWhenStarted {
                // The add button is hidden while editMode is true; null counts as false.
                binding.fabAction.isVisible = it != true
                // The same busy flag switches the loading, data and empty layouts.
                BloodLoadingStateSuspend(it == true, this@TrackerBloodFragment).invokeSuspend()
            }

        }
        // The three summary fields show each value's toString() unchanged.
        trackViewModel.countLiveData.observe(this) {
            binding.tvSystolicInput.text = it.toString()
        }
        trackViewModel.sizeLiveData.observe(this) {
            binding.tvDiastolicInput.text = it.toString()
        }
        trackViewModel.titleLiveData.observe(this) {
            binding.tvPulseInput.text = it.toString()
        }
        // Renders the same fields as the lastRecord observer, but waits until the fragment is
        // started. A null value leaves the panel as it was.
        trackViewModel.selectedRecord.observe(this) { selectedGlucose ->
            lifecycleScope.launchWhenStarted {
                if (selectedGlucose != null) {
                    binding.tvDateChartDetail.text = p_2.h(selectedGlucose.date, "dd-MM-yyyy")
                    // The classification supplies a string resource for the label, a colour for
                    // the numbers and the label, and a colour state list for the label background.
                    val status = BloodPressureData.classifyBloodPressure(selectedGlucose)
                    binding.tvStateChartDetail.text = requireContext().getString(status.name)
                    binding.tvDisDetail.text = selectedGlucose.diastolic.toString()
                    binding.tvSysDetail.text = selectedGlucose.systolic.toString()
                    binding.tvDisDetail.setTextColor(ContextCompat.getColor(requireContext(), status.color))
                    binding.tvSysDetail.setTextColor(ContextCompat.getColor(requireContext(), status.color))
                    binding.tvStateChartDetail.setTextColor(ContextCompat.getColor(requireContext(), status.color))
                    binding.tvStateChartDetail.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), status.colorSecond)
                }
            }
        }
        // Unlike selectedRecord, this renders at once on delivery, and null is skipped.
        trackViewModel.lastRecord.observe(this) {
            it?.let { selectedGlucose ->
                binding.tvDateChartDetail.text = p_2.h(selectedGlucose.date, "dd-MM-yyyy")
                val status = BloodPressureData.classifyBloodPressure(selectedGlucose)
                binding.tvStateChartDetail.text = requireContext().getString(status.name)
                binding.tvDisDetail.text = selectedGlucose.diastolic.toString()
                binding.tvSysDetail.text = selectedGlucose.systolic.toString()
                binding.tvDisDetail.setTextColor(ContextCompat.getColor(requireContext(), status.color))
                binding.tvSysDetail.setTextColor(ContextCompat.getColor(requireContext(), status.color))
                binding.tvStateChartDetail.setTextColor(ContextCompat.getColor(requireContext(), status.color))
                binding.tvStateChartDetail.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), status.colorSecond)
            }

        }
        // A new list hides the panel and shows the hint, because the old highlighted index may not
        // match the new list.
        trackViewModel.bloodPressuresLiveData.observe(this) { list ->
            binding.tvTapToSee.isVisible = true
            binding.cslValueDetail.isInvisible = true
            // The coroutine starts on IO but switches straight to Main. An empty list clears the
            // chart, so no earlier lines stay drawn.
            lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    if (list.isEmpty()) {
                        binding.chartBloodPressure.clear()
                    } else {
                        binding.chartBloodPressure.setBloodPressures(list)
                    }
                }
            }
            // The recent-records list shows the same readings.
            lifecycleScope.launch { loadBloodHistory(list) }
        }
        // A true value shows the cannot-load-ad string and then resets the shared loading states.
        trackerHomeViewModel.adClosedLive.observe(this) { isLoadingFailed ->
            if (isLoadingFailed) {
                lr0.e(R.string.str_str_cannot_load_ad, this)
                trackerHomeViewModel.resetLoadingStates()
            }
        }
        // Once the reward is earned, the ad layout is hidden, the loading states are reset and the
        // chart opens with the current range, as the analysis button does.
        trackerHomeViewModel.rewardEarnedLive.observe(this) { shouldShow ->
            if (shouldShow) {
                sharePref.clearFirstLaunch()
                binding.layoutAds.root.isVisible = false
                trackerHomeViewModel.resetLoadingStates()
                val intent = Intent(requireActivity(), BloodChartActivity::class.java)
                intent.putExtra("bundle_order", trackViewModel.currentOrder)
                startActivity(intent)
            }
        }
        // Each true value creates and shows a new LoadingDialog tagged with its class name. False
        // posts a refresh event instead.
        trackerHomeViewModel.adLoadingLive.observe(this) { isShowLoading ->
            if (isShowLoading) LoadingDialog().show(
                childFragmentManager,
                LoadingDialog::class.java.simpleName
            )
            else {
                trackerHomeViewModel.postRefreshEvent()
            }
        }
    }

    override fun onInitArgs() {
        // The add-record screen opens as soon as arguments are handled, with no condition checked
        // here.
        startActivity(PlusAddRecordActivity.createIntent(requireActivity()))
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rcvHistory
    }

    override fun onModelSelected(appModel: AppModel) {
        // The cast assumes every model in this list is a WrapBlood; any other AppModel subtype
        // throws ClassCastException.
        trackViewModel.selectedBloodModel = appModel as WrapBlood
    }

    override fun onModelClicked(appModel: AppModel) {
        // The activity is captured before withBaseActivity runs the block, and the intent is
        // started from it.
        val activity = requireActivity()
        withBaseActivity {
            activity.startActivity(
                DetailBloodHistoryActivity.Launcher.createIntent(
                    activity,
                    (appModel as WrapBlood).bloodPressure,
                    false
                )
            )
        }
    }

    override fun onRefresh() {
        // Setting the LiveData to its own value, or to an empty list when it is null, notifies the
        // observers again without changing the data.
        val data = trackViewModel.filteredBloodPressuresLiveData
        val list = data.value
        data.value = list ?: emptyList()
    }

    override fun onEmpty() {}
    override fun onReloadRequested() {
        // Unlike the range observer, no FetchDataJob follows this refresh().
        trackViewModel.refresh()
    }

    override fun onModelLongClicked(appModel: AppModel) {
        // Same cast assumption as onModelSelected.
        val record = appModel as WrapBlood
        // The share runs only while the fragment is started, because it needs requireContext().
        lifecycleScope.launchWhenStarted {
            ShareItemBloodCoroutine(record, this@TrackerBloodFragment).invoke()
        }
    }

    override fun onClear() {}

    override fun onModelChanged(appModel: AppModel) {}

    override fun onResume() {
        super.onResume()
        // Each resume sets the ad layout's visibility from isHighFloorEnabled().
        if (!sharePref.isHighFloorEnabled()) {
            binding.layoutAds.root.isVisible = false
        } else {
            binding.layoutAds.root.isVisible = true
        }
        // An expired cache overrides the result above. With high floor enabled and the cache
        // expired, the layout ends up hidden and the native template is marked failed.
        if (sharePref.isCacheExpired()) {
            binding.bigNativeTemplate.onAdFailed()
            binding.layoutAds.root.isVisible = false
        }
    }

    override fun createBinding(): FragmentTrackerBloodBinding {

        return FragmentTrackerBloodBinding.inflate(layoutInflater)
    }

}
