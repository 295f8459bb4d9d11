package com.torvozo.bloodpressurepro.ui.activities.bloodpressure

import analytics.Analytics
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.listeners2.BloodBaseActivity
import app.bloodpressure.model.OrderBloodPressure
import app.bloodpressure.model.TimeFilter
import app.settings.AdSettings
import app.bloodpressure.coroutines.TrackFetchJob
import app.ui3.BloodPressureData
import app.ui3.DateRangeProvider
import com.bloodpressuretracker.heartrate.healthly.R
import com.bloodpressuretracker.heartrate.healthly.databinding.ActivityBloodPressureHistoryBinding
import app.binding.ShimmerLayoutBinding
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.TrackViewModel
import dagger.hilt.android.AndroidEntryPoint
import extensions.addFragment
import extensions.hide
import history.BloodHistoryFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BloodHistoryActivity : BloodBaseActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var sharePref: AdSettings

    val viewModel: TrackViewModel by viewModels()

    override fun inflateBinding(): ActivityBloodPressureHistoryBinding =
        ActivityBloodPressureHistoryBinding.inflate(layoutInflater)

    override fun getLayoutAdBinding(): ShimmerLayoutBinding = binding.layoutAd


    override fun setupViews(savedInstanceState: Bundle?) {

        setStatusBarColor(R.color.color_heart_rate, true)
        Analytics.logEvent(this, "BloodHistory")

        val trackViewModel = viewModel
        // Adds the history fragment. It runs at once when records are cached, otherwise it is
        // handed to TrackFetchJob. After recreation the fragment manager restores it.
        val onDataReady: () -> Unit = {
            if (savedInstanceState == null) addFragment(BloodHistoryFragment(), R.id.frameContainerHis, true)
        }
        // The saved filter type goes to both the TimeFilter and the view model, so the two always
        // agree.
        val timeFilter = TimeFilter(0)
        val settings = trackViewModel.sharePref
        val filterType = settings.getFrequencyCap()
        timeFilter.filterType = filterType
        trackViewModel.filterType = filterType
        // Types 1 to 3 use predefined ranges, any other type uses the saved custom range
        when (filterType) {
            1 -> {
                timeFilter.startTime = DateRangeProvider.getThisWeekRange().first
                timeFilter.endTime = DateRangeProvider.getThisWeekRange().second
            }
            2 -> {
                timeFilter.startTime = DateRangeProvider.getThisMonthRange().first
                timeFilter.endTime = DateRangeProvider.getThisMonthRange().second
            }
            3 -> {
                timeFilter.startTime = DateRangeProvider.yearRange().first
                timeFilter.endTime = DateRangeProvider.yearRange().second
            }
            else -> {
                // Any type outside 1 to 3, including 0, takes its start and end from the saved
                // custom range.
                timeFilter.startTime = settings.getLastLoadTime()
                timeFilter.endTime = settings.getLastRequestTime()
            }
        }
        // This is published before the fetch is launched or the fragment is added below.
        trackViewModel.timeFilter.value = timeFilter
        // The history's period label and its period popup start from the same saved period.
        trackViewModel.setOrder(OrderBloodPressure(timeFilter.startTime, timeFilter.endTime,
            orderBy = when (filterType) { 1 -> 3; 2 -> 2; else -> if (timeFilter.startTime == 0L) 1 else 0 }))
        // Records are loaded first when nothing is cached yet
        if (BloodPressureData.bloodPressures.isEmpty()) {
            // This runs on IO in the activity's lifecycle scope, so it is cancelled when this
            // activity is destroyed, including on recreation.
            lifecycleScope.launch(Dispatchers.IO) { TrackFetchJob(trackViewModel, onDataReady).run() }
        } else {
            onDataReady()
        }

    }


    override fun onResume() {
        super.onResume()

        // This is checked on every resume, so the ad layout is hidden as soon as the flag turns
        // true.
        if (sharePref.isCacheExpired()){
            binding.layoutAd.root.hide()
        }
    }
}
