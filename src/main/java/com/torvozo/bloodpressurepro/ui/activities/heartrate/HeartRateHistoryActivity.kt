/*
 * Shows a history list of heart rate records with a time range filter, a resting or exercise mode
 * switch, multi-select delete and native ad rows mixed into the list. initViews sets the labels,
 * asks the view model to load and refresh, builds the adapter from the ad settings and the stored
 * WeightBmi, and attaches it. observeData passes each record list through the view model's display
 * builder into the adapter and switches the empty state. The filter labels are written from two
 * places: stored settings in updateFilterLabels and view model fields on each recordUpdate, and
 * both copy the label text into currentRangeType. EventBus handlers and dialog callbacks send
 * refreshes, sort changes and deletes back to the view model.
 */
package com.torvozo.bloodpressurepro.ui.activities.heartrate

import android.os.Bundle
import android.view.View
import androidx.activity.p_2
import androidx.activity.viewModels
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateViewModel
import app.heartrate.ui.BaseBindingActivity
import app.heartrate.ui.HeartRateActionClickListener
import app.heartrate.ui.HistoryItemClickListener
import app.heartrate.ui.HistoryItemSelectedHandler
import app.heartrate.ui.MultiActionClickListener
import app.heartrate.ui.PermissionClickListener
import app.heartrate.ui.PopupAndActionClickListener
import app.heartrate.ui.RecordSelectCallback
import app.heartrate.dialog.TimeFilterDialogFragment
import app.binding.IncludeAdBinding
import app.binding.ItemRecordBinding
import app.bloodpressure.model.WeightBmi
import app.settings.AdSettings
import adapter.HeartRateAdapter
import dialog.DeleteFileDialog
import extensions.hide
import extensions.setDebouncedClickListener
import extensions.show
import heartrate.HeartRateEvent
import events.MeasurementDeletedEvent
import model.placeholder.NativeAdHolder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import analytics.Analytics
import javax.inject.Inject

class HeartRateHistoryActivity : BaseBindingActivity<ItemRecordBinding>(),
    TimeFilterDialogFragment.OnSortSelectedListener, DeleteFileDialog.DeleteFileListener {
    override val adEnabled: Boolean = true
    /**
     * Points the base activity at the ad container inside this screen's layout.
     */
    override val layoutAdBinding: IncludeAdBinding
        get() = binding.layoutAd
    /**
     * Created lazily on first access and kept for the activity's lifetime by the viewModels
     * delegate.
     */
    val viewModel: HeartRateViewModel by viewModels()
    @Inject
    lateinit var sharePref: AdSettings
    /**
     * Assigned in initViews and read again by the records observer, so a list arriving before
     * initViews would throw for an uninitialized lateinit.
     */
    lateinit var bmiInfo: WeightBmi


    override fun createBinding(): ItemRecordBinding {
        return ItemRecordBinding.inflate(layoutInflater)
    }

    /**
     * Also used by the ad observer and onDeleteConfirmed, so those must not run before initViews
     * assigns it.
     */
    private lateinit var heartAdapter: HeartRateAdapter



    override fun initViews(savedInstanceState: Bundle?) {
        setStatusBarColor(
            R.color.color_heart_rate,
            true
        )
        Analytics.logEvent(this, "HeartRateHistory")
        updateFilterLabels()
        viewModel.loadRecords(false)
        viewModel.refresh(replace = false)
        // Must be read before the adapter is built, because its age and gender become the
        // adapter's minValue and zoneIndex.
        bmiInfo = sharePref.getPriceInfo()
        // setItems later passes the same three values again, so refreshed lists keep them; the
        // session count is read fresh each time, but age and gender come from the copy cached
        // here.
        heartAdapter = HeartRateAdapter(
            maxValue = sharePref.getSessionCount(),
            minValue = bmiInfo.age,
            zoneIndex = bmiInfo.gender
        ).apply {
            onItemClick = RecordSelectCallback(this@HeartRateHistoryActivity)
            onItemLongClick = HistoryItemClickListener(this@HeartRateHistoryActivity)
            onShareClick = HistoryItemSelectedHandler(this@HeartRateHistoryActivity)
        }
        binding.rcvHistory.adapter = heartAdapter
    }

    override fun bindListeners() {
        binding.rlGroupTimePick.setOnClickListener(PopupAndActionClickListener(this, 0))
        // Both mode icons share one toggle, so tapping either one flips the mode.
        binding.ivUpMode.setDebouncedClickListener { toggleMode() }
        binding.ivDropMode.setDebouncedClickListener { toggleMode() }
        binding.btnBack.setOnClickListener(PermissionClickListener(this, 0))
        binding.btnSort.setOnClickListener(MultiActionClickListener(this, 0))
        binding.btnSelectAll.setOnClickListener(HeartRateActionClickListener(this, 0))
    }

    override fun observeData() {
        // The emitted value is ignored and the branch depends only on the current ad list: with no
        // ads loaded, the ad rows are removed; if ad rows already exist, a full redraw lets them
        // bind; otherwise the view model is asked for ads again.
        App.instance.nativeManager.adFailedState.observe(this) { _ ->
            when {
                App.instance.nativeManager.nativeAds.isEmpty() -> {
                    heartAdapter.removeAds()
                }
                heartAdapter.items.any { it is NativeAdHolder } -> {
                    heartAdapter.notifyDataSetChanged()
                }
                else -> {
                    viewModel.reloadAds()
                }
            }
        }
        viewModel.records.observe(this) { list ->
            if (list != null) {
                // Premium or log access is passed as a single flag that leaves the native ad slots
                // out.
                val filteredList = viewModel.buildDisplayList(
                    list,
                    sharePref.isCacheExpired() || sharePref.isLogEnabled()
                )
                // The adapter receives the list with ads, while the visibility check below uses
                // the raw list.
                heartAdapter.setItems(
                    filteredList,
                    sharePref.getSessionCount(),
                    bmiInfo.age,
                    bmiInfo.gender
                )
                // Empty state and tool visibility follow the record list, not the rows with ads.
                if (list.isEmpty()) {
                    binding.tvNoRecord.show()
                    binding.btnSort.hide()
                    binding.layoutTool.hide()
                } else {
                    binding.tvNoRecord.hide()
                    binding.btnSort.show()
                    binding.layoutTool.show()
                }
            }
        }
        // A null value counts as not loading.
        viewModel.loading.observe(this) { loading ->
            binding.layoutLoading.visibility = if (loading == true) View.VISIBLE else View.GONE
        }
        viewModel.recordUpdate.observe(this) { record ->
            // Mode 999 is exercise, anything else is resting
            if (viewModel.mode == 999) {
                binding.tvPickMode.text = getString(R.string.str_str_exercise)
            } else binding.tvPickMode.text = getString(R.string.str_str_resting)
            // Example: timeMode 0 formats fromDate and toDate into the range string, using an
            // empty string for either one that is null. Values outside 0 to 3 leave the label
            // unchanged, and that old text is still copied below.
            when (viewModel.timeMode) {
                0 -> binding.tvPick.text = getString(
                    R.string.str_str_format_from_to,
                    p_2.d(viewModel.fromDate) ?: "",
                    p_2.d(viewModel.toDate) ?: ""
                )

                3 -> binding.tvPick.text =
                    getString(R.string.str_str_this_week)

                2 -> binding.tvPick.text =
                    getString(R.string.str_str_this_month)

                1 -> binding.tvPick.text =
                    getString(R.string.str_str_all_time)
            }
            viewModel.run {
                currentRangeType = binding.tvPick.text.toString()
            }
        }
        // A second observer on the same LiveData: each loading change rewrites both labels from
        // stored settings, which can replace the text that recordUpdate set from view model
        // fields.
        viewModel.loading.observe(this) { _ ->
            updateFilterLabels()
        }
    }


    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordHeartEvent(event: HeartRateEvent) {
        // A new heart rate event refreshes without replacing, while the delete handler below uses
        // refresh's default arguments.
        viewModel.refresh(replace = false)
    }

    // Deleted rows are gone from the database only; the list reloads from it.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMeasurementDeleted(event: MeasurementDeletedEvent) {
        viewModel.refresh()
    }

    /**
     * Reads the range from getRewardCount and the mode from getSessionCount, the same count that
     * is passed to the adapter as maxValue.
     */
    private fun updateFilterLabels() {
        // 0: custom date range, 1: all time, 2: this month, otherwise this week
        when (sharePref.getRewardCount()) {
            0 -> {
                binding.tvPick.text = getString(
                    R.string.str_str_format_from_to,
                    p_2.d(sharePref.getLastLoadTime()) ?: "",
                    p_2.d(sharePref.getLastRequestTime()) ?: ""
                )
            }

            2 -> {
                binding.tvPick.text = getString(R.string.str_str_this_month)
            }

            1 -> {
                binding.tvPick.text = getString(R.string.str_str_all_time)
            }

            else -> {
                binding.tvPick.text = getString(R.string.str_str_this_week)
            }
        }
        if (sharePref.getSessionCount() == 999) {
            binding.tvPickMode.text = getString(R.string.str_str_exercise)
        } else binding.tvPickMode.text = getString(R.string.str_str_resting)
        viewModel.run {
            currentRangeType = binding.tvPick.text.toString()
        }
    }
    
    companion object {
        // Switches between resting (998) and exercise (999) mode
        fun HeartRateHistoryActivity.toggleMode() {
            // Any mode other than 998, including 999 or a value not set yet, becomes resting; only
            // 998 switches to exercise.
            if (viewModel.mode != 998) {
                viewModel.setMode(998)
                binding.tvPickMode.text = getString(R.string.str_str_resting)
            } else {
                viewModel.setMode(999)
                binding.tvPickMode.text = getString(R.string.str_str_exercise)
            }
        }
    }
    
    /**
     * Passes the dialog's choice to the view model unchanged; the labels update through the
     * observers.
     */
    override fun onSortSelected(rewardCount: Int, rangeChanged: Boolean) {
        viewModel.changeModeSort(rewardCount, rangeChanged)

    }
    
    /**
     * A single selected record takes priority; only when none is selected are the adapter's
     * checked rows deleted. The elvis return stops the call if the selection is cleared between
     * the check and the read.
     */
    override fun onDeleteConfirmed() {
        if (viewModel.selectedBloodPressure == null)
            viewModel.deleteRecords(heartAdapter.getCheckedRecords(), false)
        else viewModel.deleteRecords(
            listOf(
                viewModel.selectedBloodPressure ?: return
            ),
            false
        )
    }

    override fun onResume() {
        super.onResume()
        // The same flag removes the ad rows in the records observer. The container is hidden here
        // and nothing in this screen shows it again.
        if (sharePref.isCacheExpired()) binding.layoutAd.root.hide()
    }

}
