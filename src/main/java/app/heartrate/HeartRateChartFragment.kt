/*
 * Shows heart rate records for the mode and time range held in an activity-scoped view model, as a
 * tappable range chart with a detail panel and a pie chart of zones. onInitViews sets labels from
 * view model state and requests records, onInitData wires clicks and chart selection, and
 * onInitObservers turns each LiveData update into chart, detail or ad panel changes. Two rewarded
 * ad panels share one rewardHelper, and adSlot remembers which panel's button started the last
 * load so the matching panel is hidden afterwards. Records are reloaded whenever a HeartRateEvent
 * arrives, and Back finishes the host activity.
 */
package app.heartrate

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.alarm.ClickDispatcher
import app.binding.FragmentHeartRateChartBinding
import app.dialog2.LoadingDialog
import heartrate.HeartRateEvent
import app.heartrate.dialog.SortDialogClickListener
import app.heartrate.ui.HeartRateActionClickListener
import app.rewardedads.BaseRewardedAdManager
import app.settings.AdSettings
import com.bloodpressuretracker.heartrate.healthly.R
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.gms.internal.ads.lr0
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateViewModel
import dialog.DeleteFileDialog
import extensions.formatTime
import extensions.hide
import extensions.invisible
import extensions.setDebouncedClickListener
import extensions.show
import extensions.toDateString
import heartrate.zone.HeartRateManager
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HeartRateChartFragment : BaseHiltFragmentWithListener<FragmentHeartRateChartBinding>() ,
    DeleteFileDialog.DeleteFileListener {
    companion object {
        const val INITIAL_INDEX = 0
    }
    /**
     * Returning true opts in to event bus use, which onRecordHeartEvent relies on to receive
     * HeartRateEvent.
     */
    override fun usesEventBus() = true
    /**
     * Scoped to the host activity, so mode, time range, records and selection are shared with the
     * activity's other fragments and outlive this fragment's view.
     */
    val viewModel by activityViewModels<HeartRateViewModel>()

    /**
     * Implemented by the host to learn when this fragment's view is destroyed; onAttach picks it
     * up by casting the context.
     */
    interface ChartListener {
        fun onChartDismissed()
    }
    /**
     * Must be assigned before onInitViews runs; reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharePref: AdSettings

    /**
     * Stays null when the host does not implement ChartListener.
     */
    private var listener: ChartListener? = null
    override fun createBinding() = FragmentHeartRateChartBinding.inflate(layoutInflater, null, false)
    lateinit var rewardHelper: BaseRewardedAdManager
    /**
     * 0 means the line ads panel, 1 the pie ads panel; written by the watch-ads clicks and read by
     * the shouldShowAd observer.
     */
    private var adSlot: Int = 0
    override fun onInitViews() {
        setStatusBar(R.color.color_heart_rate, true)
        binding.chartPie.setTouchEnabled(false)
        // The same request is repeated on every HeartRateEvent.
        viewModel.loadRecords(false)

        // 999 is the exercise mode, 998 the resting mode
        if (viewModel.mode == 999) {
            binding.tvPickMode.text = getString(R.string.str_str_exercise)
        } else {
            binding.tvPickMode.text = getString(R.string.str_str_resting)
        }

        // 0 shows the custom from-to range, with an empty string for a date that formats to null;
        // any value outside 0 to 3 leaves tvPick's text unchanged.
        when (viewModel.timeMode) {
            0 -> binding.tvPick.text = getString(
                R.string.str_str_format_from_to,
                viewModel.fromDate.toDateString() ?: "",
                viewModel.toDate.toDateString() ?: ""

            )
            1-> binding.tvPick.text = getString(R.string.str_str_all_time)
            2-> binding.tvPick.text = getString(R.string.str_str_this_month)
            3-> binding.tvPick.text = getString(R.string.str_str_this_week)
        }

        // Reward callbacks go to the view model's listener, not to this fragment.
        rewardHelper.listener = viewModel.rewardListener



        // The line panel follows isVibrationOn and the pie panel isPriceInfoValid, but the
        // isCacheExpired check below overrides both, so it must stay last.
        if (sharePref.isVibrationOn()) {
            binding.layoutAdsLine.root.visibility = View.VISIBLE
        } else {
            binding.layoutAdsLine.root.visibility = View.GONE
        }

        if (sharePref.isPriceInfoValid()) {
            binding.layoutAdsPie.root.visibility = View.VISIBLE
        } else {
            binding.layoutAdsPie.root.visibility = View.GONE
        }
        // Runs only when the pie panel is the one visible ads panel; post defers the runnable
        // until the scroll view has been laid out.
        if (!sharePref.isVibrationOn() && sharePref.isPriceInfoValid()) {
            binding.scrollView.post(HeartRateScrollRunnable(this, 2))
        }
        if (sharePref.isCacheExpired()) {
            binding.layoutAdsLine.root.visibility = View.GONE
            binding.layoutAdsPie.root.visibility = View.GONE
        }
    }


    override fun onInitData() {
        binding.chartRange.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onNothingSelected() {
                binding.tvTapToSee.show()
                binding.cslGroupDetail.invisible()
            }

            // The entry's x value is truncated to an index, so x = 3.0 selects record 3; invisible
            // rather than hide keeps the hint's space in the layout.
            override fun onValueSelected(e: Entry, h: Highlight) {
                binding.tvTapToSee.invisible()
                binding.cslGroupDetail.show()
                // Update ViewModel with selected record index/data
                viewModel.selectRecordAtIndex(e.x.toInt())
            }

        })
        binding.btnBack.setOnClickListener(HeartRateActionClickListener(this, 4))
        binding.rlGroupTimePick.setOnClickListener(ClickDispatcher(this, 3))
        binding.ivUpMode.setDebouncedClickListener {
            toggleMode()
        }
        // Both arrows call the same toggle, so either one flips the mode.
        binding.ivDropMode.setDebouncedClickListener {
            toggleMode()
        }
        binding.cslGroupDetail.setOnClickListener(SortDialogClickListener(2, this))
        // adSlot is set before loadAd so the later shouldShowAd result hides this panel and not
        // the other one.
        binding.layoutAdsLine.cslWatchAds.setDebouncedClickListener {
            adSlot = 0
            rewardHelper.loadAd()
        }
        binding.layoutAdsPie.cslWatchAds.setDebouncedClickListener {
            adSlot = 1
            rewardHelper.loadAd()
        }
    }

    /**
     * Any mode other than 998 switches to 998, and labels and layouts change at once instead of
     * waiting for dataList.
     */
    private fun toggleMode() {
        if (viewModel.mode == 998) {
            viewModel.setMode(999)
            binding.tvPickMode.text = getString(R.string.str_str_exercise)
            binding.layoutResting.hide()
            binding.layoutExercise.show()
        } else {
            viewModel.setMode(998)
            binding.tvPickMode.text = getString(R.string.str_str_resting)
            binding.layoutResting.show()
            binding.layoutExercise.hide()
        }
    }


    override fun onInitObservers() {
        // launchWhenStarted holds the action until the fragment is at least STARTED, so chart work
        // does not run while it is stopped.
        viewModel.recordsLive.observe(this) { records ->
            lifecycleScope.launchWhenStarted { ChartObserverAction(this@HeartRateChartFragment, records).execute() }
        }

        viewModel.shareDataLive.observe(this) { chartData ->
            lifecycleScope.launchWhenStarted { ChartRangeUpdateAction(chartData, this@HeartRateChartFragment).execute() }
        }

        // A null record leaves the previous detail text and colours in place.
        viewModel.selectedRecordLive.observe(this) { record ->
            if (record != null) {
                binding.tvHrChartDetail.text = record.bloodPressure.pulse.toString()
                binding.tvDateChartDetail.text = record.bloodPressure.date.formatTime("dd-MM-yyyy")

                val priceInfo = sharePref.getPriceInfo()
                /**
                 * The zone depends on age and gender from getPriceInfo, the pulse and the current
                 * mode, so the same pulse can get a different label in exercise and resting mode.
                 */
                val zoneTheme = HeartRateManager.getZoneTheme(priceInfo.age, priceInfo.gender, record.bloodPressure.pulse, viewModel.mode)
                binding.tvStateChartDetail.text = requireContext().getString(zoneTheme.labelRes)
                binding.tvHrChartDetail.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        zoneTheme.colorRes
                    )
                )
                binding.tvStateChartDetail.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        zoneTheme.colorRes
                    )
                )
                binding.tvStateChartDetail.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), zoneTheme.backgroundColorRes))
            }
        }

        // Null or empty data draws the grey placeholder; otherwise the pulses are copied into an
        // ArrayList and passed to the pie updater for the current mode, which also picks the
        // visible layout.
        viewModel.dataList.observe(this) { records ->
            val isEmpty = records.isNullOrEmpty()
            if (!isEmpty) {
                if (viewModel.mode == 998) {
                    if (records.isEmpty()) showEmptyChart() else lifecycleScope.launch(Dispatchers.Main) {
                        updateRestingPieChart(ArrayList(records.map { it.bloodPressure.pulse }))
                    }
                    binding.layoutResting.show()
                    binding.layoutExercise.hide()
                } else {
                    if (records.isEmpty()) showEmptyChart() else lifecycleScope.launch(Dispatchers.Main) {
                        updateExercisePieChart(ArrayList(records.map { it.bloodPressure.pulse }))
                    }
                    binding.layoutResting.hide()
                    binding.layoutExercise.show()
                }
            } else {
                showEmptyChart()
            }
        }

        viewModel.loadFailed.observe(this) { failed ->
            if (failed) {
                // After the message the loading states are reset, so the same failure is not shown
                // again.
                lr0.e(R.string.str_str_cannot_load_ad, this)
                viewModel.resetLoadingStates()
            }
        }

        viewModel.shouldShowAd.observe(this) { shouldShow ->
            if (shouldShow) {
                // Only the panel whose button started the load is hidden, each with its own
                // settings call.
                if (adSlot == 0) {
                    sharePref.clearAutoReload()
                    binding.layoutAdsLine.root.visibility = View.GONE
                } else {
                    sharePref.resetBackoffFactor()
                    binding.layoutAdsPie.root.visibility = View.GONE
                }

                viewModel.resetLoadingStates()
            }
        }

        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) {
                // A new dialog is created for each true value.
                val loadingDialog = LoadingDialog()
                loadingDialog.showDialog(
                    childFragmentManager, LoadingDialog::class.java.simpleName
                )
            } else {
                viewModel.stopLoading()
            }
        }
    }

    /**
     * Rounds to one decimal: 33.333f becomes 333.33, then 333, then 33.3.
     */
    fun roundToTenth(number: Float): Float {
        return (number * 10).roundToInt() / 10f
    }

    /**
     * Sets all seven percentage labels to 0.0% and draws one grey slice holding the whole circle,
     * with value labels, legend and description off.
     */
    fun showEmptyChart() {
        binding.tvSlow.text = "0.0%"
        binding.tvNormal.text = "0.0%"
        binding.tvFast.text = "0.0%"
        binding.tvWarm.text = "0.0%"
        binding.tvTarget.text = "0.0%"
        binding.tvHigh.text = "0.0%"

        binding.tvExtreme.text = "0.0%"
        val entries =
            ArrayList<PieEntry>().apply { add(PieEntry(100f)) }

        val dataSet =
            PieDataSet(entries, "").apply {
                setValueTextSize(14f)
                setDrawValues(false)
                colors = arrayListOf(
                    Color.parseColor("#989595")
                )
            }

        binding.chartPie.description.text = ""
        binding.chartPie.description.isEnabled = false
        // A centre text radius of 0 leaves no room for centre text inside the hole.
        binding.chartPie.setCenterTextRadiusPercent(0f)
        binding.chartPie.setDrawHoleEnabled(true)
        binding.chartPie.legend.isEnabled = false
        binding.chartPie.description.isEnabled = false
        binding.chartPie.setClickable(false)
        binding.chartPie.data = PieData(dataSet)
        binding.chartPie.invalidate()
    }

    /**
     * Deletes only the currently selected record; with no selection nothing happens.
     */
    override fun onDeleteConfirmed() {
        viewModel.selectedRecordLive.value?.let { selectedRecord ->
            viewModel.deleteRecords(listOf(selectedRecord.bloodPressure), false)
        }
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement ChartListener the cast throws ClassCastException, which
        // is printed, and listener stays null.
        try {
            listener = context as ChartListener
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called every time the view is destroyed, including when it is recreated.
        listener?.onChartDismissed()
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, where the view model call is made.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordHeartEvent(event: HeartRateEvent) {
        viewModel.loadRecords(false)
    }

    /**
     * Holds the last registered callback so onResume can remove it.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * Back finishes the host activity instead of popping this fragment. The callback is bound to
     * this fragment's lifecycle, and each resume replaces the one added before.
     */
    override fun onResume() {
        super.onResume()
        backPressedCallback?.remove()
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The cast throws ClassCastException if the host activity is not a
                // HeartRateActivity.
                override fun handleOnBackPressed() {
                    (requireActivity() as HeartRateActivity).finish()
                }
            }.also { backPressedCallback = it })
    }

}
