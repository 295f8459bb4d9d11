/*
 * Shows stress statistics for the heart-rate view model's records: a line chart where tapping a
 * point reveals that record's value and state badge, a pie chart of the stress distribution, and
 * two rewarded-ad cards. onInitViews starts the record load and sets the period label and card
 * visibility. The observers in onInitObservers then render whatever the view model publishes,
 * handing chart drawing to coroutine runners. adSlot is shared between the ad-card click handlers
 * and the reward observer, so the card that started an ad is the one hidden when the reward
 * arrives. EventBus heart-rate events and deletions change the records again through the same view
 * model.
 */
package app.ui.stress

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.bloodpressuretracker.heartrate.healthly.R
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.gms.internal.ads.kl_2
import com.google.android.gms.internal.ads.lr0
import com.torvozo.bloodpressurepro.ui.activities.stress.StressActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateViewModel

import app.async.ViewActionRunnable
import app.binding.StatisticsBinding
import app.dialog2.LoadingDialog
import app.heartrate.ui.MultiActionClickListener
import app.heartrate.ui.PermissionClickListener
import app.heartrate.ui.PopupAndActionClickListener
import app.rewardedads.BaseRewardedAdManager
import app.settings.AdSettings
import health.stress.StressRanges
import dialog.DeleteFileDialog.DeleteFileListener
import extensions.invisible
import extensions.setDebouncedClickListener
import extensions.show
import heartrate.HeartRateEvent

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StressChartFragment : HiltDialogFragmentBase<StatisticsBinding>(), DeleteFileListener {

    /**
     * Scoped to the host activity, so this fragment reads the same view model instance that the
     * activity and its other fragments use.
     */
    val viewModel: HeartRateViewModel by activityViewModels()
    /**
     * Stays null when the host does not implement Callback, and onDestroyView then notifies no
     * one.
     */
    private var listener: Callback? = null
    @Inject
    lateinit var rewardHelper: BaseRewardedAdManager
    /**
     * Written just before each loadAd call, so if both cards are tapped before a reward arrives,
     * the card tapped last is the one hidden.
     */
    private var adSlot = 0  // 0 = line chart ad card, 1 = pie chart ad card
    /**
     * Kept so that onResume can drop the previous callback before adding a new one; otherwise one
     * callback would pile up per resume.
     */
    private var backCallback: OnBackPressedCallback? = null
    @Inject
    lateinit var sharePref: AdSettings

    companion object {
        const val defaultTab = 0
    }

    // ─── Init Views ─────────────────────────────────────────────────────────

    override fun onInitViews() {
        // Set status bar color
        setStatusBar(R.color.color_stress, true)

        // Disable touch on the pie chart
        binding.chartPie.setTouchEnabled(false)

        // The results arrive through the LiveData observers registered in onInitObservers, not as
        // a return value.
        viewModel.loadRecords(true)

        // Period label
        when (viewModel.type) {
            // Type 0 is the only case with a custom from/to range; types 1 to 3 use fixed labels,
            // and any other value leaves tvPick unchanged.
            0 -> binding.tvPick.text = getString(
                R.string.str_str_format_from_to,
                androidx.activity.p_2.d(viewModel.fromDate).orEmpty(),
                androidx.activity.p_2.d(viewModel.toDate).orEmpty()
            )
            1 -> binding.tvPick.text = getString(R.string.str_str_all_time)
            2 -> binding.tvPick.text = getString(R.string.str_str_this_month)
            3 -> binding.tvPick.text = getString(R.string.str_str_this_week)
        }
        // Ad callbacks then reach the view model, whose errorMessage, rewardEarnedEvent and
        // adLoadingEvent drive the observers below.
        rewardHelper.listener = viewModel.adListener

        // Show/hide the ad cards depending on the preferences
        if (sharePref.isNotificationOn()) {
            binding.layoutAdsLine.root.visibility = View.VISIBLE
        } else {
            binding.layoutAdsLine.root.visibility = View.GONE
        }
        if (sharePref.isConsentGiven()) {
            binding.layoutAdsPie.root.visibility = View.VISIBLE
        } else {
            binding.layoutAdsPie.root.visibility = View.GONE
        }
        // Only the pie chart ad card is shown
        if (!sharePref.isNotificationOn() && sharePref.isConsentGiven()) {
            // Posting defers the action until the scroll view has been laid out.
            binding.scrollView.post(ViewActionRunnable(this, 3))
        }

        // Hide both ad cards
        if (sharePref.isCacheExpired()) {
            binding.layoutAdsLine.root.visibility = View.GONE
            binding.layoutAdsPie.root.visibility = View.GONE
        }
    }

    override fun onInitData() {

        // Chart line tap
        binding.chartRange.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            // entry.x becomes a record index, so the line chart's x values must be positions in
            // the view model's record list.
            override fun onValueSelected(entry: Entry, h: Highlight) {
                binding.tvTapToSee.visibility = View.INVISIBLE
                binding.cslGroupDetail.visibility = View.VISIBLE
                viewModel.selectRecordAtIndex(entry.x.toInt())
            }
            // Tapping empty chart space brings back the hint and hides the detail group again.
            override fun onNothingSelected() {
                binding.tvTapToSee.show()
                binding.cslGroupDetail.invisible()
            }
        })

        binding.btnBack.setOnClickListener(PopupAndActionClickListener(this, 4))
        binding.rlGroupTimePick.setOnClickListener(PermissionClickListener(this, 4))
        binding.cslGroupDetail.setOnClickListener(MultiActionClickListener(this, 4))

        // Line chart ad card → watch a rewarded ad
        binding.layoutAdsLine.cslWatchAds.setDebouncedClickListener {
            // The slot is set before loading so that the rewardEarnedEvent observer hides this
            // card.
            adSlot = 0
            rewardHelper.loadAd()
        }

        // Pie chart ad card → watch a rewarded ad
        binding.layoutAdsPie.cslWatchAds.setDebouncedClickListener {
            adSlot = 1
            rewardHelper.loadAd()
        }
    }

    // ─── Observers ──────────────────────────────────────────────────────────

    override fun onInitObservers() {
        // Chart data list changed
        viewModel.listResult.observe(this) { list ->
            lifecycleScope.launchWhenStarted { ChartObserverCoroutine(this@StressChartFragment, list).run() }
        }

        // Range info changed
        viewModel.secondaryShareDataLive.observe(this) { rangeInfo ->
            lifecycleScope.launchWhenStarted { SollaRiaRenderer(rangeInfo, this@StressChartFragment).run() }
        }

        // Selected record → detail value + state badge
        viewModel.currentRecordLiveData.observe(this) { recordWrap ->
            if (recordWrap != null) {
                val record = recordWrap.bloodPressure
                binding.tvHrChartDetail.text = record.stress.toString()
                binding.tvDateChartDetail.text = androidx.activity.p_2.h(record.date, "dd-MM-yyyy")

                sharePref.getPriceInfo()
                // The range containing the stress value decides the label string, the text colour
                // and the badge background together; for example, every value inside the same
                // range gets the same badge.
                val state = StressRanges.findRange(record.stress)
                binding.tvStateChartDetail.setText(requireContext().getString(state.stressState.stateStrID))
                binding.tvHrChartDetail.setTextColor(ContextCompat.getColor(requireContext(), state.stressState.color))
                binding.tvStateChartDetail.setTextColor(ContextCompat.getColor(requireContext(), state.stressState.color))
                binding.tvStateChartDetail.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), state.stressState.colorBackground))
            }
        }

        // Heart rate points (for pie chart stats)
        viewModel.stressValueLive.observe(this) { list ->
            val hasData = list != null && list.isNotEmpty()

            if (hasData) {
                if (list!!.isEmpty()) showEmptyChart()
                else lifecycleScope.launch(Dispatchers.IO) { RestingPieChartCoroutine(list, this@StressChartFragment).run() }
                binding.layoutResting.visibility = View.VISIBLE
            } else {
                showEmptyChart()
            }
        }

        // Ad failed to load
        viewModel.errorMessage.observe(this) { isLoadingFailed ->
            if (isLoadingFailed) {
                // The loading states are reset after the message so that the failure does not stay
                // set.
                lr0.e(R.string.str_str_cannot_load_ad, this)
                viewModel.resetLoadingStates()
            }
        }

        // Reward earned → hide the matching ad card
        viewModel.rewardEarnedEvent.observe(this) { shouldShow ->
            if (shouldShow) {
                // Slot 0 is the line card and is paired with resetUptime; any other slot counts as
                // the pie card and calls resetFloorTracking.
                if (adSlot == 0) {
                    sharePref.resetUptime()
                    binding.layoutAdsLine.root.visibility = View.GONE
                } else {
                    sharePref.resetFloorTracking()
                    binding.layoutAdsPie.root.visibility = View.GONE
                }
                viewModel.resetLoadingStates()
            }
        }

        // Ad loading state → loading dialog
        viewModel.adLoadingEvent.observe(this) { booleanValue ->
            if (booleanValue) {
                // A new LoadingDialog is created each time true is emitted; false posts a refresh
                // event instead.
                LoadingDialog().showDialog(childFragmentManager, LoadingDialog::class.java.simpleName)
            } else {
                viewModel.postRefreshEvent()
            }
        }
    }

    // ─── Helpers ─────────────────────────────────────────────────────────────

    fun showEmptyChart() {
        // The placeholder shows every percentage as zero next to a full grey circle.
        binding.tvLow.setText("0.0%")
        binding.tvMedium.setText("0.0%")
        binding.tvHigh.setText("0.0%")

        val entries = ArrayList<PieEntry>()
        // A single entry makes one slice that covers the whole pie, whatever its value.
        entries.add(PieEntry(100f))

        val dataSet = PieDataSet(entries, "")
        dataSet.setValueTextSize(14f)
        // Values are hidden so that no number is drawn on the placeholder slice.
        dataSet.setDrawValues(false)

        val colors = ArrayList<Int>()
        colors.add(Color.parseColor("#989595"))
        dataSet.colors = colors

        binding.chartPie.description.text = ""
        binding.chartPie.description.isEnabled = false
        binding.chartPie.setCenterTextRadiusPercent(0f)
        binding.chartPie.setDrawHoleEnabled(true)
        binding.chartPie.legend.isEnabled = false
        binding.chartPie.description.isEnabled = false
        binding.chartPie.setClickable(false)
        val data = PieData(dataSet)
        binding.chartPie.setData(data)
        binding.chartPie.invalidate()
    }

    // ─── Delete Confirmed ────────────────────────────────────────────────────

    override fun onDeleteConfirmed() {
        // Only the record currently selected on the line chart is deleted, and nothing happens
        // when no record is selected.
        val currentRecord = viewModel.currentRecordLiveData.value
        if (currentRecord != null) {
            // The selected record's bloodPressure is passed as a one-element array.
            viewModel.deleteRecords(kl_2.a(arrayOf(currentRecord.bloodPressure)), true)
        }
    }

    // ─── Attach / Destroy ────────────────────────────────────────────────────

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host is not a Callback, the cast throws; the exception is caught and printed
            // and listener stays null.
            listener = context as Callback
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The host is told once the view has been torn down.
        listener?.onViewDestroyed()
    }

    override fun createBinding(): StatisticsBinding = StatisticsBinding.inflate(layoutInflater)

    override fun usesEventBus(): Boolean = true

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where the view model can be called
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordHeartEvent(event: HeartRateEvent) {
        // A newly recorded measurement reloads the stress records, just as view init does.
        viewModel.loadRecords(true)
    }

    override fun onResume() {
        super.onResume()
        // Removing the old callback first leaves one active callback; registering it with this
        // fragment as lifecycle owner also unregisters it when the fragment is destroyed.
        backCallback?.remove()
        val callback = object : OnBackPressedCallback(true) {
            // Back finishes the whole StressActivity rather than popping the fragment; the cast
            // throws if the host is another activity.
            override fun handleOnBackPressed() { (requireActivity() as StressActivity).finish() }
        }
        backCallback = callback
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Implemented by the host activity to learn when this fragment's view is destroyed.
     */
    interface Callback {
        fun onViewDestroyed()
    }
}
