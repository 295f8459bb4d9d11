/*
 * Shows the blood sugar history as a selectable list that can be filtered, sorted, shared and
 * deleted. Records loaded by sugarViewModel are wrapped by historyViewModel. Its history LiveData
 * is then filtered by the selected type on the IO dispatcher and handed to historyAdapter on the
 * main thread. Selection changes drive the select-all checkbox, the delete and share buttons and
 * the selected count. A record kept in the saved state is opened in a detail fragment on resume,
 * and an EventBus event reloads the records.
 */
package app.ui.bloodsugar

import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.SelectableDetailItemBinding
import app.bloodpressure.model.AppModel
import app.bloodpressure.model.OrderBloodPressure
import app.bloodsugar2.changeModeSort
import app.bloodsugar3.NoneBloodSugarItem
import app.bloodsugar2.deleteSelectedFiles
import app.bloodsugar2.getWrapBloodSugars
import app.bloodsugar3.BloodSugarType
import app.bloodsugar3.BloodSugarWithType as WrapBloodSugar
import app.heartrate.ui.PopupAndActionClickListener
import app.settings.AdSettings
import app.ui.sheets.SortSugarDialog
import app.ui3.DateRangeProvider
import analytics.Analytics
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.ui.activities.bloodsugar.BloodSugarActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.SugarHistoryViewModel
import dialog.PopupButtonListener
import dialog.ShareBunkDialog
import dialog.SugarFilterToggleListener
import dialog.TagPopupButtonListener
import extensions.removeFragment
import extensions.setDebouncedClickListener
import heartrate.BloodSugarChangedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectedBloodSugarFragment : HiltFragmentBaseF<SelectableDetailItemBinding>(), SortSugarDialog.SortSugarDialogListener {

    /** The shared view model under the name the merged time-pick handler uses. */
    val viewModel get() = sugarViewModel

    var adSettings: AdSettings? = null
    /**
     * Saved into the bundle, restored in onViewStateRestored, then used once in onResume and
     * cleared so the detail screen opens only one time.
     */
    private var pendingBloodSugar: WrapBloodSugar? = null
    /**
     * Holds the latest filtering coroutine so a newer history emission can cancel an older one
     * before it overwrites the adapter with a stale list.
     */
    private var filterJob: Job? = null
    /**
     * Enabled from creation, so a back press removes this fragment instead of reaching the
     * activity's default handling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            removeFragment()
        }
    }

    /**
     * Scoped to this fragment through viewModels(), so it lives across configuration changes but
     * is not shared with other fragments.
     */
    val historyViewModel: SugarHistoryViewModel by viewModels()

    override fun onInitViews() {
        super.onInitViews()
        Analytics.logEvent(requireContext(), "BloodSugarHistory")
        setStatusBar(R.color.color_heart_rate, true)

        val order: OrderBloodPressure = sugarViewModel.filter
        binding.tvPick.text = DateRangeProvider.formatRange(order, requireContext())
        historyViewModel.loadPreferences()
        // The "all" entry resets the type to NoneBloodSugarItem before reloading; the history
        // observer then skips filtering and shows every record.
        adapter.onAllClick = {
            sugarViewModel.selectedType = NoneBloodSugarItem
            popupWindow?.dismiss()
            sugarViewModel.loadBloodSugars()
        }
    }

    override fun onInitData() {
        super.onInitData()
        binding.btnShare.setOnClickListener(PopupButtonListener(3, this))
        binding.btnDelete.setOnClickListener(TagPopupButtonListener(1, this))
        // The checkbox gets both a checked-change listener and a click listener, and each receives
        // this fragment.
        binding.checkBox.setOnCheckedChangeListener(SelectAllCheckListener(this))
        binding.checkBox.setOnClickListener(SugarFilterToggleListener(1, this))
        binding.rlGroupTimePick.setOnClickListener(PopupAndActionClickListener(this, 2))
        binding.btnBack.setDebouncedClickListener {
            removeFragment()
        }

    }

    override fun onInitObservers() {
        super.onInitObservers()
        // Each change of the native ad failure state triggers another ad load.
        App.instance().nativeManager.adFailedState.observe(this) {
            loadNativeAds()
        }
        sugarViewModel.bloodSugarsLiveData.observe(this) { bloodSugars ->
            lifecycleScope.launch { historyViewModel.getWrapBloodSugars(bloodSugars) }
        }
        historyViewModel.history.observe(this) { list ->
            if (list != null) {
                // Select-all is only usable when the history has at least one record.
                binding.checkBox.setEnabled(list.isNotEmpty())
                filterJob?.cancel()
                filterJob = lifecycleScope.launch(Dispatchers.IO) {
                    // Show only the records of the chosen type, or all of them when no type is chosen
                    val selectedType = sugarViewModel.selectedType
                    // Example: if the selected type has id 2 and the records have typeIds 1, 2, 2,
                    // 3, 2, then three records are shown.
                    val items = if (selectedType == NoneBloodSugarItem) {
                        list
                    } else {
                        // Every item must be a WrapBloodSugar, and any type other than
                        // NoneBloodSugarItem must be a BloodSugarType, or the cast throws.
                        list.filter { (it as WrapBloodSugar).bloodSugar.typeId == (selectedType as BloodSugarType).id }
                    }
                    withContext(Dispatchers.Main) {
                        historyAdapter.setItems(ArrayList<AppModel>(items), true)
                    }
                }
            }
        }
        historyViewModel.selected.observe(this) {
            // All controls are re-derived from the view model on each selection change, so the UI
            // never keeps its own selection state.
            binding.checkBox.isChecked = historyViewModel.isAllSelected()
            binding.btnDelete.setEnabled(historyViewModel.hasSelected())
            binding.btnShare.setEnabled(historyViewModel.hasSelected())
            binding.btnShare.setSelected(historyViewModel.hasSelected())
            binding.btnDelete.setSelected(historyViewModel.hasSelected())
            // The count is taken from the current history value, and a null history counts as 0.
            binding.tvCountSelected.text = this.getString(R.string.value_selected, (historyViewModel.history.value?.count { it.selected } ?: 0).toString())
        }
    }

    override fun onPopupVisibilityChanged(isActivated: Boolean) {
        binding.ivDrop.setActivated(isActivated)
    }

    override fun onOrderSelected(orderBloodPressure: OrderBloodPressure) {
        sugarViewModel.setFilter(orderBloodPressure)
        binding.tvPick.text = DateRangeProvider.formatRange(orderBloodPressure, requireContext())
    }

    override fun usesEventBus(): Boolean {

        return true
    }


    override fun onAddRecord() {

    }

    override fun createBinding(): SelectableDetailItemBinding {
        return SelectableDetailItemBinding.inflate(layoutInflater)
    }

    override fun toAppModels(bloodSugarTypes: List<AppModel>): List<AppModel> {
        val list: MutableList<AppModel> = ArrayList()
        // Puts the "all" entry first, so types [A, B] become [None, A, B].
        list.add(NoneBloodSugarItem)
        list.addAll(bloodSugarTypes)
        return list
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun onModelSelected(appModel: AppModel) {
        sugarViewModel.selectedBloodModel = appModel as WrapBloodSugar
    }

    override fun onModelSaved(appModel: AppModel) {
        historyViewModel.onModelSaved(appModel as WrapBloodSugar)
    }

    override fun onModelEdited(appModel: AppModel) {
        historyViewModel.onModelEdited(appModel as WrapBloodSugar)
    }

    override fun onEmptyState() {
        // If history has no value yet it gets an empty list; otherwise the same list is set again,
        // which notifies its observers once more.
        val historyData = historyViewModel.mutableHistory
        val list: List<WrapBloodSugar>? = (historyData.value)
        historyData.value = list ?: emptyList()
    }

    override fun onRefreshRequested() {
        // Runs in a new main-thread scope not bound to the fragment lifecycle, and deletion
        // finishes before the refresh reloads the data.
        CoroutineScope(Dispatchers.Main).launch {
            historyViewModel.deleteSelectedFiles()
            sugarViewModel.refresh()
        }
    }

    override fun onModelDeleted(appModel: AppModel) {
        // The code exports the record to a file on the IO dispatcher and offers that file in a
        // share dialog on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val wrapBloodSugar = appModel as WrapBloodSugar
            val bunk = sugarViewModel.repository.exportRecordFile(wrapBloodSugar.bloodSugar)
            withContext(Dispatchers.Main) {
                if (bunk != null) {
                    ShareBunkDialog.ShareBunkDialogFactory.newInstance(bunk.absolutePath)
                        .show(childFragmentManager, null)
                } else {
                    // A null export result takes this branch with the something-went-wrong string.
                    lr0.e(R.string.str_str_something_went_wrong, this@SelectedBloodSugarFragment)
                }
            }
        }
    }

    override fun onSortChanged(sortType: Int, ascending: Boolean) {
        lifecycleScope.launch { historyViewModel.changeModeSort(sortType, ascending) }
    }

    override fun onSyncComplete() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordSugarEvent(event: BloodSugarChangedEvent) {
        // Reloading here sends the new data through the same observer chain as the first load.
        sugarViewModel.loadBloodSugars()
    }

    override fun onResume() {
        super.onResume()
        Log.d("sfsfsf", "onResume: ")

        pendingBloodSugar?.let { wrapBloodSugar ->
            (requireActivity() as BloodSugarActivity).showFragment(BloodSugarDetailFragment2.newInstance(wrapBloodSugar.bloodSugar.id))
            pendingBloodSugar = null
        }

        // Removing the callback before adding it again keeps a single registration and puts it
        // last, so it takes priority. Because it is tied to this lifecycle owner, it is dropped
        // when the fragment is destroyed.
        backPressedCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Log.d("sfsfsf", "onSaveInstanceState: ")
        // The key must match the one read in onViewStateRestored.
        outState.putParcelable("wrap_blood_sugar_key", pendingBloodSugar)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        @Suppress("DEPRECATION")
        pendingBloodSugar = if (savedInstanceState != null) {
            // On API 33 and above the typed getParcelable is used. Older versions use the untyped
            // call with a safe cast, which gives null for a value of another type.
            if (Build.VERSION.SDK_INT >= 33) savedInstanceState.getParcelable("wrap_blood_sugar_key", WrapBloodSugar::class.java) else (savedInstanceState.getParcelable("wrap_blood_sugar_key") as? WrapBloodSugar)
        } else {
            null
        }
        Log.d("sfsfsf", "onViewStateRestored:")
    }
}
