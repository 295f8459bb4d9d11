package com.torvozo.bloodpressurepro.ui.activities.bloodpressure

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.binding.StatsDashboardBinding
import app.bloodpressure.model.OrderBloodPressure
import app.dialog2.LoadingDialog
import app.rewardedads.BaseRewardedAdManager
import app.settings.AdSettings
import app.ui.base.AllTimeClickListener
import app.ui.base.BaseActivity
import app.ui.base.ThisWeekClickListener
import app.ui.listeners2.AllTimeRangeClickListener
import app.ui.listeners2.ChartDismissListener
import app.ui.listeners2.WeekRangeClickListener
import app.ui3.BloodPressureData
import app.ui3.DateRangeProvider
import com.bloodpressuretracker.heartrate.healthly.R
import com.bloodpressuretracker.heartrate.healthly.databinding.PopupTimeChartBinding
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.DetailAnalysisViewModel
import dialog.FilterDetailDialog
import extensions.setDebouncedClickListener
import extensions.showToast
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Analysis of the blood-pressure records in a period ("bundle_order"): a range chart of every
 * reading and a pie of the share of each category. The period comes from the legend popup, the
 * arm, position, tag and time-of-day filter from FilterDetailDialog. The range chart stays behind
 * a rewarded ad until one was watched (prefs "reward_chart_line_blood"); premium users see it
 * directly.
 */
class BloodChartActivity : BaseActivity<StatsDashboardBinding>(), FilterDetailDialog.FilterDetailListener {

    lateinit var sharePref: AdSettings
    lateinit var rewardHelper: BaseRewardedAdManager

    val viewModel by viewModels<DetailAnalysisViewModel>()

    /**
     * This week, the range the week option applies.
     */
    val startRange: Pair<Long, Long>
        get() = DateRangeProvider.getThisWeekRange()

    /**
     * This month, the range the month option applies.
     */
    fun getEndRange(): Pair<Long, Long> = DateRangeProvider.getThisMonthRange()

    override fun inflateBinding(): StatsDashboardBinding = StatsDashboardBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarColor(R.color.color_bg_record, true)
        Analytics.logEvent(this, "BloodPressureChart")
        rewardHelper.listener = viewModel.adListener
        binding.labelText.text = viewModel.order.getLabel(this)
        binding.topLineChartContainer.root.isVisible =
            !sharePref.isCacheExpired() && sharePref.isHighFloorEnabled()
    }

    override fun setListeners() {
        binding.labelText.setDebouncedClickListener { showTimePopup(it) }
        binding.systolicValue.setOnClickListener(com.applovin.impl.mediation.debugger.ui.a.o_2(this, 1))
        binding.topLineChartContainer.watchLayout.setDebouncedClickListener {
            rewardHelper.loadAd()
        }
        binding.rangeSystolicDiastolic.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                // The entry's x value is the index of the reading in viewModel.records.
                val record = viewModel.records.getOrNull(e.x.toInt()) ?: return
                val state = BloodPressureData.classifyBloodPressure(record)
                binding.cslGroupDetail.visibility = View.VISIBLE
                binding.tvTapToSee.visibility = View.INVISIBLE
                binding.dateValue.text = androidx.activity.p_2.h(record.date, "dd-MM-yyyy")
                binding.systolicDiastolic.text = "${record.systolic}/${record.diastolic}"
                binding.resultValue.text = getString(state.name)
                binding.resultValue.setTextColor(ContextCompat.getColor(this@BloodChartActivity, state.color))
            }

            override fun onNothingSelected() {
                binding.cslGroupDetail.visibility = View.INVISIBLE
                binding.tvTapToSee.visibility = View.VISIBLE
            }
        })
    }

    override fun observeViewModel() {
        // A load in progress clears the charts; a finished load draws them from viewModel.records.
        viewModel.loadingState.observe(this) { isLoading ->
            lifecycleScope.launch { BloodChartStateUpdater(this@BloodChartActivity, isLoading).update() }
        }
        viewModel.rewardEarnedLive.observe(this) { earned ->
            if (earned) {
                sharePref.clearFirstLaunch()
                binding.topLineChartContainer.root.isVisible = false
                viewModel.resetLoadingStates()
            }
        }
        viewModel.adLoadingLive.observe(this) { isLoading ->
            if (isLoading) {
                LoadingDialog().show(supportFragmentManager, LoadingDialog::class.java.simpleName)
            } else {
                viewModel.postRefreshEvent()
            }
        }
        viewModel.adClosedLive.observe(this) { adClosed ->
            if (adClosed) {
                showToast(R.string.str_str_cannot_load_ad)
                viewModel.resetLoadingStates()
            }
        }
    }

    /**
     * The period options each change a copy of the current order and apply it; the icon stays
     * activated while the popup is open.
     */
    private fun showTimePopup(anchor: View) {
        val popupBinding = PopupTimeChartBinding.bind(
            LayoutInflater.from(this).inflate(R.layout.popup_time_chart, null as ViewGroup?, false)
        )
        binding.iconImage.isActivated = true
        val popupWindow = PopupWindow(popupBinding.root, anchor.measuredWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val order = viewModel.orderCopy.copy()
        popupBinding.tvAllTime.setOnClickListener(AllTimeRangeClickListener(popupWindow, order, this))
        popupBinding.tvThisWeek.setOnClickListener(WeekRangeClickListener(popupWindow, order, this))
        popupBinding.tvThisMonth.setOnClickListener(AllTimeClickListener(popupWindow, order, this))
        popupBinding.tvDatePick.setOnClickListener(ThisWeekClickListener(popupWindow, order, this))
        popupWindow.setOnDismissListener(ChartDismissListener(this))
        popupWindow.showAsDropDown(anchor, 0, -20)
    }

    /**
     * Empties both charts and the pie percentages.
     */
    fun resetChart() {
        binding.rangeSystolicDiastolic.clear()
        binding.pieChart.clear()
        listOf(
            binding.weekValue, binding.monthValue, binding.minValue,
            binding.maxValue, binding.pulseValue, binding.diastolicValue
        ).forEach { it.text = "0%" }
    }

    fun roundToOneDecimal(value: Float): Float {
        // Rounds to one decimal, e.g. 3.456f -> 34.56 -> 35 -> 3.5f.
        return (value * 10).roundToInt() / 10f
    }

    override fun onOrderUpdated(order: OrderBloodPressure) {
        viewModel.loadAnalysis(order)
    }

    /**
     * Opens the arm, position, tag and time-of-day filter on the order currently shown.
     */
    class ShowFilterDialogTask(private val activity: BloodChartActivity, private val result: Any?) {
        suspend fun run() {
            val order = activity.viewModel.orderCopy.copy()
            val dialog = FilterDetailDialog().apply {
                arguments = bundleOf("bundle_filter" to order)
            }
            dialog.show(activity.supportFragmentManager, FilterDetailDialog::class.java.simpleName)
        }
    }
}
