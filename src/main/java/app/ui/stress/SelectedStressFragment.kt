/*
 * Shows the stress history as a checkable list with select-all, delete and share actions.
 * onInitViews sets the range label and builds heartAdapter with its callbacks, and initListener
 * wires the buttons. Each historyLive update refills the adapter and re-runs updateSelection. The
 * view model is activity-scoped, so its range and selection state is shared with other fragments
 * of that activity, and DateRangeListener also writes into it. heartAdapter must be assigned
 * before any observer or listener here uses it.
 */
package app.ui.stress

import android.content.Context
import androidx.fragment.app.activityViewModels
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateViewModel
import app.binding.ItemReminderBinding
import app.settings.AdSettings
import app.bloodpressure.model.WeightBmi
import app.model.BloodPressureRecord
import adapter2.StressAdapter
import analytics.Analytics
import model.placeholder.NativeAdHolder
import dialog.DeleteFileDialog.DeleteFileListener
import app.ui.listeners2.RangeFilterClickListener
import app.ui.listeners2.ViewActionClickListener
import app.ui.listeners2.MultiActionClickListener
import app.ui.listener.CheckedChangeRouter
import app.stress.ui.StressActionClickListener
import dagger.hilt.android.AndroidEntryPoint
import extensions.formatDate
import extensions.hide
import extensions.show
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SelectedStressFragment : HiltInjectedFragmentBase<ItemReminderBinding>(), DeleteFileListener {

    @Inject
    lateinit var sharePref: AdSettings
    val viewModel: HeartRateViewModel by activityViewModels()
    /**
     * Returns the same activity-scoped instance as viewModel, not a separate one.
     */
    val activityViewModel: HeartRateViewModel
        get() = viewModel

    /**
     * Refreshed from getPriceInfo on init and on every history update, and its age and gender are
     * passed to the adapter.
     */
    lateinit var bmiInfo: WeightBmi
    lateinit var heartAdapter: StressAdapter

    override fun createBinding() = ItemReminderBinding.inflate(layoutInflater)

    override fun usesEventBus() = false

    /**
     * Runs ShareDataBuilder2 on the IO dispatcher and suspends the caller until it
     * returns.
     */
    class StressContinuation(private val fragment: SelectedStressFragment) {
        suspend fun run() {
            withContext(Dispatchers.IO) {
                ShareDataBuilder2(fragment).build()
            }
        }
    }

    override fun onInitViews() {
        Analytics.logEvent(requireContext(), "StressHistory")
        bmiInfo = sharePref.getPriceInfo()
        // The stored count picks the label: 0 shows the saved custom range, 1 shows all time, 2
        // shows this month, and any other value shows this week.
        when (sharePref.getRewardCount()) {
            0 -> {
                // A null formatted date becomes an empty string, so the label is still built.
                val startDate = (sharePref.getLastLoadTime()).formatDate() ?: ""
                val endDate = (sharePref.getLastRequestTime()).formatDate() ?: ""
                binding.tvPick.text = getString(R.string.str_str_format_from_to, startDate, endDate)
            }

            1 -> binding.tvPick.text = getString(R.string.str_str_all_time)
            2 -> binding.tvPick.text = getString(R.string.str_str_this_month)
            else -> binding.tvPick.text = getString(R.string.str_str_this_week)
        }
        viewModel.currentRangeType = binding.tvPick.text.toString()
        viewModel.setFilterActive(true)
        // Both button groups start disabled and are enabled only once checkedIds is non-empty.
        setTopButtonsEnabled(false)
        setBottomButtonsEnabled(false)

        heartAdapter = StressAdapter(
            readOnly = true,
            limited = false
        )
        
        heartAdapter.onDeleteClick = ShowDetailLambda(this)
        
        heartAdapter.onItemClick = SelectItemLambda(this)

        // Runs on every checkbox change: both button groups follow whether checkedIds is empty,
        // and the count shows the size of checkedItems.
        heartAdapter.onCheckChanged = {
            val hasSelection = heartAdapter.checkedIds.isNotEmpty()
            setBottomButtonsEnabled(hasSelection)
            setTopButtonsEnabled(hasSelection)
            binding.tvCountSelected.text = getString(R.string.value_selected, heartAdapter.checkedItems.size.toString())
        }
        binding.rcvHistory.adapter = heartAdapter
    }

    override fun initListener() {
        binding.btnBack.setOnClickListener(RangeFilterClickListener(this, 3))
        binding.rlGroupTimePick.setOnClickListener { updateSelection() }
        binding.btnSelectAll.setOnCheckedChangeListener(CheckedChangeRouter(this, 1))
        binding.btnSelectAll.setOnClickListener(ViewActionClickListener(this, 4))
        binding.btnDelete.setOnClickListener(MultiActionClickListener(this, 6))
        binding.btnShare.setOnClickListener(StressActionClickListener(this, 5))
    }

    override fun onInitObservers() {
        // When ads are loaded, a list without a NativeAdHolder asks the view model to reload ads,
        // while a list that already has one is just redrawn; when no ads are loaded, ad items are
        // removed.
        App.instance.nativeManager.adFailedState.observe(this) {
            if (App.instance.nativeManager.nativeAds.isNotEmpty()) {
                val currentList = heartAdapter.listData
                val nativeAd = currentList.firstOrNull { item -> item is NativeAdHolder }
                if (nativeAd == null) {
                    viewModel.reloadAds()
                } else {
                    heartAdapter.notifyDataSetChanged()
                }
            } else {
                heartAdapter.removeAds()
            }
        }

        viewModel.historyLive.observe(this) { list ->
            if (list == null) return@observe

            bmiInfo = sharePref.getPriceInfo()
            // Null emissions are ignored above. The records are copied into an ArrayList<Any> for
            // buildListItems, whose flag is true when either preference check returns true.
            val nativeAds = ArrayList<Any>()
            nativeAds.addAll(list)
            val convertedList = viewModel.buildListItems(nativeAds, sharePref.isCacheExpired() || sharePref.isLogEnabled())

            heartAdapter.setItems(convertedList, sharePref.getSessionCount(), bmiInfo.age, bmiInfo.gender)
            // Each refresh checks select-all and reapplies it, so a new list starts with every
            // record selected; the change can also fire the checked-change router set in
            // initListener.
            binding.btnSelectAll.isChecked = true
            updateSelection()
            if (list.isEmpty()) {
                binding.tvNoRecord.show()
                binding.layoutTool.hide()
            } else {
                binding.tvNoRecord.hide()
                binding.layoutTool.show()
            }
            binding.tvCountSelected.text = getString(R.string.value_selected, heartAdapter.checkedItems.size.toString())
        }
    }

    /**
     * Copies the select-all state onto the saved flag of every BloodPressureRecord, leaving other
     * item types, such as ad holders, unchanged.
     */
    fun updateSelection() {
        val isChecked = binding.btnSelectAll.isChecked
        // Apply the select-all state to every record in the adapter
        heartAdapter.listData.forEach { item -> 
            if (item is BloodPressureRecord) {
                item.saved = isChecked
            }
        }
        // A full redraw is needed, since any record's checkbox may have changed.
        heartAdapter.notifyDataSetChanged()
        // The buttons and the count are then read back from the adapter rather than from
        // isChecked.
        val hasSelection = heartAdapter.checkedIds.isNotEmpty()
        setBottomButtonsEnabled(hasSelection)
        setTopButtonsEnabled(hasSelection)
        binding.tvCountSelected.text = getString(R.string.value_selected, heartAdapter.checkedItems.size.toString())
    }

    fun setBottomButtonsEnabled(enable: Boolean) {
        binding.ivDelete.isEnabled = enable
        binding.tvDelete.isEnabled = enable
        binding.btnDelete.isEnabled = enable
    }

    fun setTopButtonsEnabled(enable: Boolean) {
        binding.ivShare.isEnabled = enable
        binding.tvShare.isEnabled = enable
        binding.btnShare.isEnabled = enable
    }

    /**
     * A set selectedBloodPressure means a single-item delete. Otherwise all checked items are removed.
     */
    override fun onDeleteConfirmed() {
        // With no single item selected, every checked item is deleted; the second argument is true
        // in both paths.
        if (viewModel.selectedBloodPressure == null) {
            viewModel.deleteRecords(heartAdapter.checkedItems, true)
        } else {
            // If the value turns null between the two reads, the method returns before the buttons
            // and select-all are re-synced.
            val item = viewModel.selectedBloodPressure ?: return
            viewModel.deleteRecords(listOf(item), true)
        }

        val hasSelection = heartAdapter.checkedIds.isNotEmpty()
        setTopButtonsEnabled(hasSelection)
        setBottomButtonsEnabled(hasSelection)
        // Select-all mirrors whether the adapter reports every item as checked.
        binding.btnSelectAll.isChecked = heartAdapter.isAllChecked

    }

    /**
     * Adds nothing beyond the superclass behavior.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
}
