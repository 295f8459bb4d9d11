/*
 * Shows blood sugar statistics: a type filter spinner with a popup adapter, a date range row, a
 * line chart whose tapped point fills a detail card, a pie chart, and two rewarded-ad overlays.
 * Views are set up in onInitViews, listeners in onInitData and LiveData observers in
 * onInitObservers, and all of them read and write the activity-scoped BloodSugarViewModel. A type
 * choice sets selectedType and then calls loadBloodSugars. The adIndex field links the two watch
 * buttons to the rewardEarned observer, and EventBus events make the view model refresh.
 */
package app.ui.bloodsugar

import android.graphics.Color
import android.view.View
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bloodpressuretracker.heartrate.healthly.R
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.gms.internal.ads.lr0
import app.bloodsugar3.BloodSugarType
import app.bloodsugar3.NoneBloodSugarItem
import com.torvozo.bloodpressurepro.ui.activities.bloodsugar.BloodSugarActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.BloodSugarViewModel
import app.binding.StatisticsReportBinding
import app.bloodpressure.model.OrderBloodPressure
import events.BloodSugarSavedEvent
import app.ui.listeners.ActionClickListener
import app.ui.listeners2.DetailActionClickListener
import app.ui.listeners2.SecondaryActionClickListener
import app.ui.bloodsugar2.BloodSugarTypeAdapter
import app.ui3.DateRangeProvider
import app.rewardedads.BaseRewardedAdManager
import app.settings.AdSettings
import app.dialog2.LoadingDialog
import app.coroutines.SwitchRunnable3
import bloodsugar.core.BloodSugarData
import dagger.hilt.android.AndroidEntryPoint
import heartrate.BloodSugarChangedEvent
import extensions.invisible
import extensions.setDebouncedClickListener
import extensions.show
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BloodSugarDetailFragment : HiltFragmentBaseM<StatisticsReportBinding>() {

    /**
     * Its listener is set to the view model's adListener in onInitViews, and loadAd is called from
     * both watch buttons.
     */
    @Inject
    lateinit var rewardHelper: BaseRewardedAdManager

    /**
     * Its flags decide which ad overlays are visible on start, and it is updated when a reward is
     * earned.
     */
    @Inject
    lateinit var sharePref: AdSettings

    /**
     * Created once, on first access, through AdapterFactory. The all-click callback, the
     * item-click callback and the types observer all use this same instance.
     */
    val typeAdapter by lazy(AdapterFactory)

    /**
     * Both adapter callbacks dismiss it through ?., so a null popup is skipped.
     */
    var popupWindow: PopupWindow? = null

    /**
     * Set to 0 for the line overlay or 1 for the pie overlay just before loadAd, so the reward
     * observer knows which overlay to hide.
     */
    private var adIndex = 0

    /**
     * Scoped to the host activity, so the filter, selection and ad state are shared with it.
     */
    val viewModel: BloodSugarViewModel by activityViewModels()

    override fun createBinding(): StatisticsReportBinding {
        return StatisticsReportBinding.inflate(layoutInflater)
    }

    companion object {
        fun newInstance(): BloodSugarDetailFragment {
            return BloodSugarDetailFragment()
        }
    }

    override fun onInitViews() {
        setStatusBar(R.color.color_heart_rate, true)
        binding.run {
            // The spinner stays disabled until the types observer fills the adapter and sets
            // isEnabled to true.
            spinnerType.isEnabled = false
            pieChart.setTouchEnabled(false)
            // Choosing "all" stores NoneBloodSugarItem as the selected type, so the reload runs
            // with no type filter.
            typeAdapter.onAllClick = {
                this@BloodSugarDetailFragment.viewModel.selectedType = NoneBloodSugarItem
                spinnerType.text = requireContext().getString(R.string.str_str_all_type)
                popupWindow?.dismiss()
                this@BloodSugarDetailFragment.viewModel.loadBloodSugars()
            }

            tvPick.text =
                DateRangeProvider.formatRange(this@BloodSugarDetailFragment.viewModel.filter, requireContext())

            rewardHelper.listener = this@BloodSugarDetailFragment.viewModel.adListener

            // The overlay flags are applied in order. For example, first run with auto load off
            // shows the line overlay, hides the pie overlay and posts nothing.
            if (sharePref.isFirstRun()) {
                layoutAdsLine.root.isVisible = true
            } else {
                layoutAdsLine.root.isVisible = false
            }

            if (sharePref.isAutoLoad()) {
                layoutAdsPie.root.isVisible = true
            } else {
                layoutAdsPie.root.isVisible = false
            }


            if (!sharePref.isFirstRun() && sharePref.isAutoLoad()) {
                // Posting to scrollView delays the runnable until the view has been laid out. This
                // only happens when it is not the first run and auto load is on.
                scrollView.post(SwitchRunnable3(this@BloodSugarDetailFragment, 2))
            }

            // This check comes last, so an expired cache hides both overlays whatever the earlier
            // checks set.
            if (sharePref.isCacheExpired()) {
                layoutAdsLine.root.isVisible = false
                layoutAdsPie.root.isVisible = false
            }
        }
    }

    override fun onInitData() {
        binding.run {
            btnBack.setDebouncedClickListener {
                requireActivity().finish()
            }

            spinnerType.apply {
                // Dismisses the popup, labels the spinner with the chosen type's name, stores the
                // type in the view model and reloads the data.
                typeAdapter.onItemClick = {
                    popupWindow?.dismiss()
                    text = BloodSugarData.getTypeName(requireContext(), it)
                    this@BloodSugarDetailFragment.viewModel.selectedType = it
                    this@BloodSugarDetailFragment.viewModel.loadBloodSugars()

                    binding.spinnerType.setText(
                        BloodSugarData.getTypeName(
                            requireContext(),
                            it
                        )
                    )
                }

                setOnClickListener(DetailActionClickListener(this@BloodSugarDetailFragment, 4))

            }

            rlGroupTimePick.setOnClickListener(SecondaryActionClickListener(this@BloodSugarDetailFragment, 4))
            lineChart.setOnChartValueSelectedListener(chartSelectListener)
            cslGroupDetail.setOnClickListener(ActionClickListener(this@BloodSugarDetailFragment, 4))

            // Each watch button records its overlay in adIndex and sets adLoadingLive before
            // loading the ad, so the adLoading observer can show the loading dialog.
            layoutAdsLine.watchLayout.setDebouncedClickListener {
                adIndex = 0
                viewModel.adLoadingLive.value = true
                rewardHelper.loadAd()
            }

            layoutAdsPie.watchLayout.setDebouncedClickListener {
                adIndex = 1
                viewModel.adLoadingLive.value = true
                rewardHelper.loadAd()
            }
        }
    }

    /**
     * Tapping the detail card of the chosen point opens that record, through the host activity.
     */
    class ContinueAction(private val fragment: BloodSugarDetailFragment) : () -> Unit {
        override fun invoke() {
            fragment.openSelectedRecord()
        }
    }

    /**
     * The period popup of the time picker row, under the name its click handler uses.
     */
    fun showDatePopup(anchorView: View, order: OrderBloodPressure) = showPopUpDateOrder(anchorView, order)

    // Opens the blood sugar screen for the selected record
    fun openSelectedRecord() {
        // The start is skipped when the fragment is detached. If no point is selected, the id
        // passed on is null.
        if (!isDetached) {
            startActivity(
                BloodSugarActivity.createIntent(
                    requireContext(),
                    viewModel.selectedSugar.value?.id,
                    4
                )
            )
        }
    }

    /**
     * Each observer uses the fragment as its lifecycle owner.
     */
    override fun onInitObservers() {

        viewModel.bloodSugarTypesLiveData.observe(this) {
            binding.run {
                spinnerType.apply {
                    // The "all" entry is put first. For example, types [A, B] become [None, A, B].
                    typeAdapter.setBloodSugarTypes(listOf(NoneBloodSugarItem) + it)

                    // The label follows the stored selection, so it stays correct when the types
                    // are reloaded after a filter has been chosen.
                    text = when (val type = this@BloodSugarDetailFragment.viewModel.selectedType) {
                        is NoneBloodSugarItem -> context.getString(R.string.str_str_all_type)

                        else -> BloodSugarData.getTypeName(requireContext(), type as BloodSugarType)
                    }

                    isEnabled = true
                }
            }

        }

        viewModel.bloodSugarsLiveData.observe(this) {
            // launchWhenStarted holds the chart update until the fragment has at least reached
            // STARTED.
            lifecycleScope.launchWhenStarted { chartObserverCoroutine(it) }
        }

        viewModel.sugars.observe(this) {
            lifecycleScope.launchWhenStarted { chartDetailCoroutine(this@BloodSugarDetailFragment, it) }
        }

        viewModel.selectedSugar.observe(this) {
            // A null selection is ignored, so the detail card keeps its last content.
            it?.let {
                lifecycleScope.launch(Dispatchers.Main) {
                    chartInfoSelectCoroutine(it)
                }
            }
        }
        // A true value means the ad did not load. A message is shown and the loading flags are
        // reset.
        viewModel.adClosed.observe(this) { isLoadingFailed ->
            if (isLoadingFailed) {
                lr0.e(R.string.str_str_cannot_load_ad, this)
                viewModel.resetLoadingStates()
            }
        }
        viewModel.rewardEarned.observe(this) { shouldShow ->
            if (shouldShow) {
                // adIndex 0 calls toggleNotification and hides the line overlay. Any other value
                // calls clearLog and hides the pie overlay.
                if (adIndex == 0) {
                    sharePref.toggleNotification()
                    binding.layoutAdsLine.root.isVisible = false
                } else {
                    sharePref.clearLog()
                    binding.layoutAdsPie.root.isVisible = false
                }
                viewModel.resetLoadingStates()
            }
        }

        viewModel.adLoading.observe(this) { isShowLoading ->
            if (isShowLoading) {
                // A new LoadingDialog is shown every time the value becomes true.
                LoadingDialog().apply {
                    show(this@BloodSugarDetailFragment.childFragmentManager, LoadingDialog::class.java.simpleName)
                }
            } else {
                // When loading ends, a refresh event is posted instead of showing a dialog.
                viewModel.postRefreshEvent()
            }
        }
    }

    override fun onPopupVisibilityChanged(isShown: Boolean) {
        // The dropdown arrow is drawn as selected while the popup is open.
        binding.ivDrop.isSelected = isShown
    }

    override fun onOrderSelected(orderBloodPressure: OrderBloodPressure) {
        // This only stores the period and updates its label, and it does not call loadBloodSugars
        // here.
        viewModel.filter = orderBloodPressure
        binding.tvPick.text = DateRangeProvider.formatRange(orderBloodPressure, requireContext())
    }

    private val chartSelectListener = object : OnChartValueSelectedListener {
        override fun onValueSelected(e: Entry, h: Highlight?) {
            binding.cslGroupDetail.show()
            binding.tvTapToSee.invisible()
            // The entry's x value is truncated to an index. For example, x = 3.0 selects sugar 3.
            viewModel.selectSugar(e.x.toInt())
        }

        // Clearing the highlight hides the detail card and brings back the tap hint.
        override fun onNothingSelected() {
            binding.cslGroupDetail.invisible()
            binding.tvTapToSee.show()
        }
    }


    /**
     * Used by the lazy delegate of typeAdapter to build the adapter.
     */
    private object AdapterFactory : () -> BloodSugarTypeAdapter {
        override fun invoke(): BloodSugarTypeAdapter {
            return BloodSugarTypeAdapter()
        }
    }

    /**
     * Both subscribers are delivered on the main thread and only ask the view model to refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordSugarEvent(event: BloodSugarChangedEvent) {
        viewModel.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateBloodEvent(event: BloodSugarSavedEvent) {
        viewModel.refresh()
    }

    override fun usesEventBus(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Removing the callback before adding it again means it is registered once, at the top of
        // the dispatcher, on each resume. Remove has no effect if the callback was not added.
        backCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)

    }

    /**
     * The callback is created enabled, so Back finishes the activity instead of popping the
     * fragment.
     */
    private val backCallback = object : OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            requireActivity().finish()
        }
    }

    fun roundToOneDecimal(value: Float): Float {
        // Scales by 10, rounds and scales back. For example, 2.36 becomes 23.6, then 24, then 2.4.
        return (value * 10).roundToInt() / 10f
    }

    /**
     * Builds the empty state of the pie chart: the four text fields read "0.0%" and there is one
     * 100-unit slice in a single gray color.
     */
    fun setupPieChart() {
        binding.unitText.text = "0.0%"
        binding.noteText.text = "0.0%"
        binding.detailText.text = "0.0%"
        binding.valueText.text = "0.0%"

        val entries = mutableListOf<PieEntry>().apply {
            add(PieEntry(100f))
        }

        val dataSet = PieDataSet(entries, "").apply {
            valueTextSize = 14f
            // Slice values are not drawn, so the 100 placeholder value is never shown.
            setDrawValues(false)
            // Set all colors to the default color
            colors = mutableListOf<Int>().apply {
                add(Color.parseColor("#989595"))
            }
        }

        binding.pieChart.apply {
            description.text = ""
            description.isEnabled = false
            // A radius of 0 leaves no room for center text inside the hole.
            setCenterTextRadiusPercent(0f)
            setDrawHoleEnabled(true)
            legend.isEnabled = false
            description.isEnabled = false
            isClickable = false
            data = PieData(dataSet)
            invalidate()
        }
    }
}
