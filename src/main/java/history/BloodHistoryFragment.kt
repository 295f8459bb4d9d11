/*
 * Shows the blood pressure history list and connects its toolbar and selection controls to a
 * TrackViewModel shared with the host activity. Listeners built in onInitData, and the popup
 * listeners in this package, call back into this fragment and its viewModel, so the view model's
 * order, selection and list state is the shared hub. A non-null order reaching orderLiveData is
 * stored, triggers a reload and relabels the range text. Loaded records then decide card
 * visibility and the select-all state. Row callbacks from the base class become selection, delete
 * targeting, editing or sharing.
 */
package history

import analytics.Analytics
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.BloodHistoryListBinding
import app.model.BloodPressureRecord
import app.dialog2.FragmentClickListener
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.BloodHistoryActivity
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.DetailBloodHistoryActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.TrackViewModel
import dialog.DialogButtonListener
import dialog.PopupButtonListener
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.listeners2.MultiActionClickListener
import app.ui.listeners2.ViewActionClickListener
import app.bloodpressure.model.AppModel
import app.settings.AdSettings
import app.stress.ui.StressActionClickListener
import app.ui.base.BaseHistoryFragment

class BloodHistoryFragment :
    BaseHistoryFragment<BloodHistoryListBinding>() {
    /**
     * This is scoped to the activity, so the listeners and any other fragment of the same activity
     * work on the same order and selection state.
     */
    val viewModel by activityViewModels<TrackViewModel>()

    /**
     * This must be injected before the orderBy 0 label is built, because reading a lateinit
     * property too early throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharePref: AdSettings

    override fun getHistoryRecyclerView(): RecyclerView = binding.listView

    override fun onInitViews() {
        super.onInitViews()
        val context = requireContext()
        Analytics.logEvent(context, "BloodPressureHistory")
    }

    override fun onDeleteClicked(appModel: AppModel) {
        // This only records the delete target. The cast throws ClassCastException for any model
        // that is not a BloodPressureRecord.
        viewModel.selectedBloodModel = appModel as BloodPressureRecord
    }

    override fun onEditClicked(appModel: AppModel) {
        val activity = requireActivity()
        withBaseActivity {
            // Passes the record's bloodPressure and the flag false to the detail screen's intent.
            activity.startActivity(
                DetailBloodHistoryActivity.Launcher.createIntent(
                    activity,
                    (appModel as BloodPressureRecord).bloodPressure,
                    false,
                ),
            )
        }
    }

    override fun onInitData() {
        // The int arguments evaluate to 2, 3, 3, 2, 1 and 2 in order, so three listeners receive 2
        // and two receive 3. Each listener gets this fragment back.
        binding.optionTwo.setOnClickListener(FragmentClickListener(0.or(2), this))
        binding.cardOne.setOnClickListener(ViewActionClickListener(this, 1.inc().inc()))
        binding.optionOne.setOnClickListener(MultiActionClickListener(this, 1 + 2))
        binding.cardThree.setOnClickListener(StressActionClickListener(this, 2))
        binding.frameOne.setOnClickListener(DialogButtonListener(2 - 1, this))
        // The checkbox gets both a checked-change listener, which only swaps its label, and a
        // separate click listener.
        binding.selectCheckBox.setOnCheckedChangeListener(SelectAllCheckedListener(this))
        binding.selectCheckBox.setOnClickListener(PopupButtonListener(2, this))
    }

    override fun onInitObservers() {
        super.onInitObservers()
        // Null orders are ignored, which leaves the list and the label unchanged.
        viewModel.orderLiveData.observe(viewLifecycleOwner) { order ->
            if (order == null) {
                return@observe
            }
            viewModel.pendingOrder = order
            viewModel.loadBloodPressures()
            // The label is picked from orderBy: 1 means all time, 0 a custom range and 2 this
            // month. Any other value, such as the 3 set by PeriodRangeClickListener, means this
            // week. The LiveData value is read again here instead of the lambda parameter.
            when (viewModel.orderLiveData.value?.orderBy) {
                1 -> {
                    binding.runText.text = getString(R.string.str_str_all_time)
                }
                0 -> {
                    // Each end falls back to an empty string when the call returns null, so the
                    // format always receives two arguments.
                    binding.runText.text = getString(
                        R.string.str_str_format_from_to,
                        androidx.activity.p_2.d(sharePref.getLastLoadTime()) ?: "",
                        androidx.activity.p_2.d(sharePref.getLastRequestTime()) ?: "",
                    )
                }
                2 -> {
                    binding.runText.text = getString(R.string.str_str_this_month)
                }
                else -> {
                    binding.runText.text = getString(R.string.str_str_this_week)
                }
            }
        }

        // On any selection-mode change, optionOne is highlighted and enabled only while hasFilters
        // is true, and the list is then reloaded.
        viewModel.selectionModeLiveDataView.observe(viewLifecycleOwner) {
            binding.optionOne.isSelected = viewModel.hasFilters()
            binding.optionOne.isEnabled = viewModel.hasFilters()
            viewModel.loadBloodPressures()
        }

        viewModel.bloodPressuresLiveData.observe(viewLifecycleOwner) { data ->
            Log.d("hehehhhehehe", "initObserver: ${data.size}")
            // DEFAULT_INDEX.inc() is 1. Zero or one record without filters hides cardTwo while
            // keeping its space. Two records, or any filtered result, show it.
            if (data.size <= DEFAULT_INDEX.inc() && !viewModel.hasFilters()) {
                binding.cardTwo.visibility = View.INVISIBLE
            } else {
                if (viewModel.hasFilters()) {
                    binding.optionOne.isEnabled = viewModel.hasFilters()
                }
                binding.cardTwo.visibility = View.VISIBLE
            }
            // Select-all is disabled for an empty list and is highlighted only when areAllSelected
            // returns true.
            binding.selectCheckBox.isEnabled = data.isNotEmpty()
            binding.selectCheckBox.isSelected = viewModel.areAllSelected()
            // The list is handed to a coroutine on the IO dispatcher in the fragment's
            // lifecycleScope, so the work is cancelled when the fragment is destroyed.
            lifecycleScope.launch(Dispatchers.IO) { initObserverCoroutine(data) }
        }

        // This keeps the select-all highlight in step when the selection changes without a new
        // list arriving.
        viewModel.dataChangedLiveDataView.observe(viewLifecycleOwner) {
            binding.selectCheckBox.isSelected = viewModel.areAllSelected()
        }
    }

    fun setupViews() {}

    override fun onRefreshEvent() {
        viewModel.loadBloodPressures()
    }

    override fun onConfirmAction() {
        viewModel.refresh()
    }

    override fun onHistoryEmpty() {
        // Reassigning the current list, or an empty one if there is none, makes
        // filteredBloodPressuresLiveData notify its observers again.
        val currentData = viewModel.filteredBloodPressuresLiveData.value ?: emptyList()
        viewModel.filteredBloodPressuresLiveData.value = currentData
    }

    override fun onShareClicked(appModel: AppModel) {
        val record = appModel as BloodPressureRecord
        // launchWhenStarted holds the share back until the fragment is at least started.
        lifecycleScope.launchWhenStarted { shareBloodCoroutine(record, this@BloodHistoryFragment) }
    }

    override fun onDismissed() {
        // The filtered list is rebuilt by sorting the loaded list. Nothing happens if no list has
        // loaded yet.
        val filteredList = viewModel.filteredBloodPressuresLiveData
        viewModel.bloodPressuresLiveData.value?.let { originalList ->
            filteredList.value = viewModel.sortBloodPressures(originalList)
        }
    }

    override fun onItemClicked(appModel: AppModel) {
        viewModel.toggleSelection(appModel as BloodPressureRecord)
    }

    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onResume() {
        super.onResume()
        // The previous callback is removed first, so repeated resumes do not stack callbacks.
        backPressedCallback?.remove()
        val callback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    (requireActivity() as BloodHistoryActivity).finish()
                }
            }
        // With this fragment as owner, the callback is active only while the fragment is started.
        // Back then finishes the activity, and the cast throws if the host is not
        // BloodHistoryActivity.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        backPressedCallback = callback
    }

    override fun onRetryClicked() {}

    override fun createBinding(): BloodHistoryListBinding {
        return BloodHistoryListBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * This is the base of the cardTwo visibility threshold, which is DEFAULT_INDEX.inc(), that
         * is 1.
         */
        const val DEFAULT_INDEX = 0
    }
}
