/*
 * Lets the user select blood pressure records from an activity-scoped TrackViewModel and then
 * delete or share them. onInitViews labels the current filter, onInitData wires the buttons, and
 * onInitObservers reacts to new record lists and to selection changes. Each list is converted on
 * the IO dispatcher by WrapBloodsWithLoader and handed back on the main thread to the adapter.
 * updateViews keeps select-all, share, delete and the count in step with the selection. Item and
 * edit clicks toggle selection.
 */
package history

import analytics.Analytics
import androidx.activity.OnBackPressedCallback
import androidx.activity.p_2
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentSelectedBloodBinding
import app.bloodpressure.coroutines.WrapBloodsWithLoader
import app.bloodpressure.model.AppModel
import app.model.BloodPressureRecord
import app.settings.AdSettings
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.TrackViewModel
import extensions.removeFragment
import extensions.setDebouncedClickListener
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectedBloodFragment : BaseTrackFragment<FragmentSelectedBloodBinding>() {
    companion object {
        // Filter type of a custom from/to date range
        const val DEFAULT_FILTER = 0
    }

    /**
     * Supplies the stored from/to times shown when the current filter is a custom range.
     */
    @Inject
    internal lateinit var sharePref: AdSettings

    /**
     * Scoped to the activity, so the filter, the list and the selection are shared with the
     * activity's other fragments.
     */
    val viewModel: TrackViewModel by activityViewModels()

    override fun getHistoryRecyclerView() = binding.rcvHistory

    override fun onInitViews() {
        super.onInitViews()
        Analytics.logEvent(requireContext(), "BloodPressureHistory")
        // Maps 2 to this month, 1 to all time and DEFAULT_FILTER to a from/to range. Any other
        // value, including a missing order, shows this week.
        when (viewModel.orderLiveData.value?.orderBy) {
            2 -> {
                binding.tvPick.text = getString(R.string.str_str_this_month)
            }

            1 -> {
                binding.tvPick.text = getString(R.string.str_str_all_time)
            }

            DEFAULT_FILTER -> {
                binding.tvPick.text = getString(
                    R.string.str_str_format_from_to,
                    p_2.d(sharePref.getLastLoadTime()) ?: "",
                    p_2.d(sharePref.getLastRequestTime()) ?: ""
                )
            }

            else -> {
                binding.tvPick.text = getString(R.string.str_str_this_week)
            }
        }
    }

    override fun onInitData() {

        binding.btnDelete.setOnClickListener {
            // Deletes only when something is selected and the activity is neither finishing nor
            // destroyed.
            if (viewModel.hasSelected() && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
                delete(0L)
            }
        }

        binding.rlGroupTimePick.setOnClickListener {
            // Does nothing until an order has been published. The handler later mutates this same
            // order object.
            viewModel.orderLiveData.value?.let { order ->
                showTimePicker(order, DateRangeSelectedHandler(this, order))
            }
        }

        binding.btnBack.setOnClickListener {
            removeFragment()
        }

        // Copies the checked state into the selected state for styling. The click listener below
        // does the actual selecting.
        binding.btnSelectAll.setOnCheckedChangeListener { _, isChecked ->
            binding.btnSelectAll.isSelected = isChecked
        }

        binding.btnSelectAll.setOnClickListener {
            // Reads isChecked after the toggle, so the view model selects or clears every record
            // to match.
            viewModel.selectAll(binding.btnSelectAll.isChecked)
        }

        binding.btnShare.setDebouncedClickListener {
            // Runs the share job only once the fragment is started.
            lifecycleScope.launchWhenStarted {
                ShareReportJob(this@SelectedBloodFragment).run()
            }
        }
    }

    override fun onInitObservers() {
        super.onInitObservers()
        with(viewModel.bloodPressuresLiveData) {
            observe(this@SelectedBloodFragment) { wrapBloods ->
                binding.btnSelectAll.isEnabled = wrapBloods.isNotEmpty()
                updateViews()
                lifecycleScope.launch(Dispatchers.IO) {
                    // The loader's result is cast to ArrayList<AppModel> before it is passed back
                    // to Main for the adapter.
                    val historyList = WrapBloodsWithLoader(wrapBloods, viewModel).load() as ArrayList<AppModel>
                    withContext(Dispatchers.Main) {
                        historyAdapter.setItems(historyList, true)
                    }
                }
            }
        }

        with(viewModel.dataChangedLiveData) {
            observe(this@SelectedBloodFragment) {
                // Selection changes refresh only the controls, not the list.
                updateViews()
            }
        }
    }

    private fun updateViews() {
        binding.btnSelectAll.isChecked = viewModel.areAllSelected()
        // Share and delete are enabled and highlighted together, whenever at least one record is
        // selected.
        binding.btnShare.isEnabled = viewModel.hasSelected()
        binding.btnDelete.isEnabled = viewModel.hasSelected()
        binding.btnShare.isSelected = viewModel.hasSelected()
        binding.btnDelete.isSelected = viewModel.hasSelected()
        binding.tvCountSelected.text = requireContext().getString(
            R.string.value_selected,
            viewModel.getSelectedRecords().size.toString()
        )
    }

    override fun onDeleteClicked(appModel: AppModel) {
        // Only stores the record on the view model. The cast requires a BloodPressureRecord.
        viewModel.selectedBloodModel = appModel as BloodPressureRecord
    }

    override fun onRefreshEvent() {
        viewModel.loadBloodPressures()
    }

    override fun onEditClicked(appModel: AppModel) {
        viewModel.toggleSelection((appModel as BloodPressureRecord))
    }

    override fun onItemClicked(appModel: AppModel) {
        viewModel.toggleSelection((appModel as BloodPressureRecord))
    }

    override fun onShareClicked(appModel: AppModel) {}

    override fun createBinding() = FragmentSelectedBloodBinding.inflate(layoutInflater, null, false)

    override fun onHistoryEmpty() {
        viewModel.filteredBloodPressuresLiveData.let {
            // Reassigns the current value, or an empty list if there is none, so observers are
            // notified again.
            it.value = it.value.orEmpty()
        }
    }

    override fun onRetryClicked() {}

    override fun onDismissed() {}

    override fun onConfirmAction() {
        viewModel.refresh()
    }

    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onResume() {
        super.onResume()
        // Removes the previous callback so repeated resumes do not stack handlers. Back then
        // closes this fragment.
        backPressedCallback?.remove()
        requireActivity().onBackPressedDispatcher.addCallback(this@SelectedBloodFragment, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                removeFragment()
            }
        }.also { backPressedCallback = it })
    }
}
